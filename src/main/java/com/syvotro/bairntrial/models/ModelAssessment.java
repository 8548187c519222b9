/*
 * Holds one assessment answer in a smaller shape than Assessments: ID, date, child ID, question
 * ID, section ID and the response text. There is only a full six-argument constructor and an empty
 * one, so a partly filled object must be built empty and then set field by field. Getters and
 * setters pass values straight through.
 */
package com.syvotro.bairntrial.models;

public class ModelAssessment {

    private int modelAssessmentID;
    /**
     * Free text; no date format is checked.
     */
    private String modelAssessmentDate;
    private int modelChildID;
    private int modelQuestionID;
    private int modelSectionID;
    /**
     * Null when the empty constructor is used and the setter is never called.
     */
    private String modelAssessmentResponse;

    public ModelAssessment() {
    }

    /**
     * Argument order: ID, date, child, question, section, response. The three int IDs after the
     * date are positional and can be swapped without a compile error.
     */
    public ModelAssessment(int modelAssessmentID, String modelAssessmentDate, int modelChildID, int modelQuestionID, int modelSectionID, String modelAssessmentResponse) {
        this.modelAssessmentID = modelAssessmentID;
        this.modelAssessmentDate = modelAssessmentDate;
        this.modelChildID = modelChildID;
        this.modelQuestionID = modelQuestionID;
        this.modelSectionID = modelSectionID;
        this.modelAssessmentResponse = modelAssessmentResponse;
    }

    public int getModelAssessmentID() {
        return modelAssessmentID;
    }

    public String getModelAssessmentDate() {
        return modelAssessmentDate;
    }

    public int getModelChildID() {
        return modelChildID;
    }

    public int getModelQuestionID() {
        return modelQuestionID;
    }

    public int getModelSectionID() {
        return modelSectionID;
    }

    public String getModelAssessmentResponse() {
        return modelAssessmentResponse;
    }

    public void setModelAssessmentID(int modelAssessmentID) {
        this.modelAssessmentID = modelAssessmentID;
    }

    public void setModelAssessmentDate(String modelAssessmentDate) {
        this.modelAssessmentDate = modelAssessmentDate;
    }

    public void setModelChildID(int modelChildID) {
        this.modelChildID = modelChildID;
    }

    public void setModelQuestionID(int modelQuestionID) {
        this.modelQuestionID = modelQuestionID;
    }

    public void setModelSectionID(int modelSectionID) {
        this.modelSectionID = modelSectionID;
    }

    public void setModelAssessmentResponse(String modelAssessmentResponse) {
        this.modelAssessmentResponse = modelAssessmentResponse;
    }
}
