/*
 * Describes one section: ID, section number as text, title, category ID and a completion
 * percentage. The four-argument constructor omits the ID, leaving it 0 until setModelSectionID is
 * called. Unlike Sections, both non-empty constructors here also take the completion percentage.
 * Accessors pass values through.
 */
package com.syvotro.bairntrial.models;

public class ModelSection {

    private int modelSectionID;
    /**
     * The section number is held as a String, so any text is accepted, and sorting it compares
     * characters rather than numeric value.
     */
    private String modelSetionNumber, modelSectionTitle;
    private int modelCategoryID;
    /**
     * Stored as given; no 0–100 range is enforced.
     */
    private int completionPercentage;

    public ModelSection() {
    }

    public ModelSection(int modelSectionID, String modelSetionNumber, String modelSectionTitle, int modelCategoryID, int completionPercentage) {
        this.modelSectionID = modelSectionID;
        this.modelSetionNumber = modelSetionNumber;
        this.modelSectionTitle = modelSectionTitle;
        this.modelCategoryID = modelCategoryID;
        this.completionPercentage = completionPercentage;
    }

    /**
     * Omits the ID, so getModelSectionID returns 0 until the ID is set.
     */
    public ModelSection(String modelSetionNumber, String modelSectionTitle, int modelCategoryID, int completionPercentage) {
        this.modelSetionNumber = modelSetionNumber;
        this.modelSectionTitle = modelSectionTitle;
        this.modelCategoryID = modelCategoryID;
        this.completionPercentage = completionPercentage;
    }

    public int getModelSectionID() {
        return modelSectionID;
    }

    public void setModelSectionID(int modelSectionID) {
        this.modelSectionID = modelSectionID;
    }

    public String getModelSetionNumber() {
        return modelSetionNumber;
    }

    public void setModelSetionNumber(String modelSetionNumber) {
        this.modelSetionNumber = modelSetionNumber;
    }

    public String getModelSectionTitle() {
        return modelSectionTitle;
    }

    public void setModelSectionTitle(String modelSectionTitle) {
        this.modelSectionTitle = modelSectionTitle;
    }

    public int getModelCategoryID() {
        return modelCategoryID;
    }

    public void setModelCategoryID(int modelCategoryID) {
        this.modelCategoryID = modelCategoryID;
    }

    public int getCompletionPercentage() {
        return completionPercentage;
    }

    public void setCompletionPercentage(int completionPercentage) {
        this.completionPercentage = completionPercentage;
    }
}
