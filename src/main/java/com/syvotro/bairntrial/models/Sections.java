/*
 * Data carrier for one section: ID, section number and title as text, and a category ID. Neither
 * non-empty constructor sets completionPercentage, so it stays 0 until setCompletionPercentage is
 * called.
 */
package com.syvotro.bairntrial.models;

public class Sections {

    private int sectionID;
    private String sectionNumber;
    private String sectionTitle;
    private int categoryID;
    /**
     * No constructor takes this value; it is 0 until set, and no range is checked.
     */
    private int completionPercentage;

    public Sections() {
    }

    /**
     * Argument order: ID, number, title, category.
     */
    public Sections(int sectionID, String sectionNumber, String sectionTitle, int categoryID) {
        this.sectionID = sectionID;
        this.sectionNumber = sectionNumber;
        this.sectionTitle = sectionTitle;
        this.categoryID = categoryID;
    }

    /**
     * Omits the ID, so getSectionID returns 0 until setSectionID is called.
     */
    public Sections(String sectionNumber, String sectionTitle, int categoryID) {
        this.sectionNumber = sectionNumber;
        this.sectionTitle = sectionTitle;
        this.categoryID = categoryID;
    }

    public int getSectionID() {
        return sectionID;
    }

    public void setSectionID(int sectionID) {
        this.sectionID = sectionID;
    }

    public String getSectionNumber() {
        return sectionNumber;
    }

    public void setSectionNumber(String sectionNumber) {
        this.sectionNumber = sectionNumber;
    }

    public String getSectionTitle() {
        return sectionTitle;
    }

    public void setSectionTitle(String sectionTitle) {
        this.sectionTitle = sectionTitle;
    }

    public int getCategoryID() {
        return categoryID;
    }

    public void setCategoryID(int categoryID) {
        this.categoryID = categoryID;
    }

    public int getCompletionPercentage() {
        return completionPercentage;
    }

    public void setCompletionPercentage(int completionPercentage) {
        this.completionPercentage = completionPercentage;
    }
}
