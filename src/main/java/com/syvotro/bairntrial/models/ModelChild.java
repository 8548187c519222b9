/*
 * Carries a child's details together with a profile picture as an Android Bitmap, alongside the
 * ID, name, date of birth, int gender code and file number. The full constructor sets all six
 * fields. The empty one leaves the ints at 0 and the name, date and image null. Getters and
 * setters pass values through unchanged.
 */
package com.syvotro.bairntrial.models;

import android.graphics.Bitmap;

public class ModelChild {

    private int modelChildID;
    private String modelChildName;
    private String modelChildDOB;
    private int modelChildGender;
    private int modelChildFileNumber;
    /**
     * Holds the Bitmap reference itself, so the image stays in memory as long as this object is
     * reachable; it may be null.
     */
    private Bitmap modelChildProfileImage;

    public ModelChild() {
    }

    /**
     * Argument order: ID, name, date of birth, gender, file number, image.
     */
    public ModelChild(int modelChildID, String modelChildName, String modelChildDOB, int modelChildGender, int modelChildFileNumber, Bitmap modelChildProfileImage) {
        this.modelChildID = modelChildID;
        this.modelChildName = modelChildName;
        this.modelChildDOB = modelChildDOB;
        this.modelChildGender = modelChildGender;
        this.modelChildFileNumber = modelChildFileNumber;
        this.modelChildProfileImage = modelChildProfileImage;
    }

    public int getModelChildID() {
        return modelChildID;
    }

    public String getModelChildName() {
        return modelChildName;
    }

    public String getModelChildDOB() {
        return modelChildDOB;
    }

    public int getModelChildGender() {
        return modelChildGender;
    }

    public int getModelChildFileNumber() {
        return modelChildFileNumber;
    }

    public Bitmap getModelChildProfileImage() {
        return modelChildProfileImage;
    }

    public void setModelChildID(int modelChildID) {
        this.modelChildID = modelChildID;
    }

    public void setModelChildName(String modelChildName) {
        this.modelChildName = modelChildName;
    }

    public void setModelChildDOB(String modelChildDOB) {
        this.modelChildDOB = modelChildDOB;
    }

    public void setModelChildGender(int modelChildGender) {
        this.modelChildGender = modelChildGender;
    }

    public void setModelChildFileNumber(int modelChildFileNumber) {
        this.modelChildFileNumber = modelChildFileNumber;
    }

    public void setModelChildProfileImage(Bitmap modelChildProfileImage) {
        this.modelChildProfileImage = modelChildProfileImage;
    }
}
