/*
 * Pairs a question's ID, text, age group and section with a child ID and an assessment ID. There
 * is only a full six-argument constructor and an empty one, and the accessors do no checks.
 */
package com.syvotro.bairntrial.models;

public class ModelQuestions {

    private int questionID;
    private String questionDes;
    /**
     * An int value, not an AgeGroup object; it is set only through the constructor or setAgeGroup.
     */
    private int ageGroup;
    private int sectionID;
    private int childID;
    private int assessmentID;

    public ModelQuestions() {
    }

    /**
     * Argument order: question ID, text, age group, section ID, child ID, assessment ID. The last
     * four ints are positional, so a swapped pair compiles unnoticed.
     */
    public ModelQuestions(int questionID, String questionDes, int ageGroup, int sectionID, int childID, int assessmentID) {
        this.questionID = questionID;
        this.questionDes = questionDes;
        this.ageGroup = ageGroup;
        this.sectionID = sectionID;
        this.childID = childID;
        this.assessmentID = assessmentID;
    }

    public int getQuestionID() {
        return questionID;
    }

    public String getQuestionDes() {
        return questionDes;
    }

    public int getAgeGroup() {
        return ageGroup;
    }

    public int getSectionID() {
        return sectionID;
    }

    public int getChildID() {
        return childID;
    }

    public int getAssessmentID() {
        return assessmentID;
    }

    public void setQuestionID(int questionID) {
        this.questionID = questionID;
    }

    public void setQuestionDes(String questionDes) {
        this.questionDes = questionDes;
    }

    public void setAgeGroup(int ageGroup) {
        this.ageGroup = ageGroup;
    }

    public void setSectionID(int sectionID) {
        this.sectionID = sectionID;
    }

    public void setChildID(int childID) {
        this.childID = childID;
    }

    public void setAssessmentID(int assessmentID) {
        this.assessmentID = assessmentID;
    }
}
