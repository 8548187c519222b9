/*
 * Data carrier for a child's details: ID, name, date of birth, an int gender code, a file number,
 * and create and update dates held as text. The six-argument constructor omits the ID, leaving it
 * 0 until setChildID is called. The empty constructor leaves every field at its default. Getters
 * and setters do no validation.
 */
package com.syvotro.bairntrial.models;

public class Children {

    private int childID;
    /**
     * Both are plain Strings with no date format checked, and either may be null if never set.
     */
    private String childName, childDOB;
    /**
     * Stored as an int code; what each value means is decided by callers.
     */
    private int gender;
    private int fileNumber;
    /**
     * Like childDOB, both stamps are free text.
     */
    private String childCreateDate;
    private String childUpdateDate;

    public Children() {
    }

    public Children(int childID, String childName, String childDOB, int gender, int fileNumber, String childCreateDate, String childUpdateDate) {
        this.childID = childID;
        this.childName = childName;
        this.childDOB = childDOB;
        this.gender = gender;
        this.fileNumber = fileNumber;
        this.childCreateDate = childCreateDate;
        this.childUpdateDate = childUpdateDate;
    }

    /**
     * Omits childID, so getChildID returns 0 until setChildID is called.
     */
    public Children(String childName, String childDOB, int gender, int fileNumber, String childCreateDate, String childUpdateDate) {
        this.childName = childName;
        this.childDOB = childDOB;
        this.gender = gender;
        this.fileNumber = fileNumber;
        this.childCreateDate = childCreateDate;
        this.childUpdateDate = childUpdateDate;
    }

    public int getChildID() {
        return childID;
    }

    public String getChildName() {
        return childName;
    }

    public String getChildDOB() {
        return childDOB;
    }

    public int getGender() {
        return gender;
    }

    public int getFileNumber() {
        return fileNumber;
    }

    public String getChildCreateDate() {
        return childCreateDate;
    }

    public String getChildUpdateDate() {
        return childUpdateDate;
    }

    public void setChildID(int childID) {
        this.childID = childID;
    }

    public void setChildName(String childName) {
        this.childName = childName;
    }

    public void setChildDOB(String childDOB) {
        this.childDOB = childDOB;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setFileNumber(int fileNumber) {
        this.fileNumber = fileNumber;
    }

    public void setChildCreateDate(String childCreateDate) {
        this.childCreateDate = childCreateDate;
    }

    public void setChildUpdateDate(String childUpdateDate) {
        this.childUpdateDate = childUpdateDate;
    }
}
