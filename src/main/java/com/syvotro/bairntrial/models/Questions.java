/*
 * Data carrier for one question: ID, a question number and description held as text, and int age
 * group, section and category IDs. The five-argument constructor omits the ID, leaving it 0 until
 * setQuestionID is called. The full constructor takes the ID first. Accessors do no checks.
 */
package com.syvotro.bairntrial.models;

public class Questions {

    /**
     * All four ints default to 0 when not set.
     */
    private int questionID, categoryID, sectionID, ageGroup;
    private String questionNumber, questionDes;

    public Questions() {
    }

    /**
     * Argument order: ID, number, description, ageGroup, sectionID, categoryID. This differs from
     * the order the fields are declared in, so match arguments to this signature.
     */
    public Questions(int questionID, String questionNumber, String questionDes, int ageGroup, int sectionID, int categoryID) {
        this.questionID = questionID;
        this.questionNumber = questionNumber;
        this.questionDes = questionDes;
        this.ageGroup = ageGroup;
        this.sectionID = sectionID;
        this.categoryID = categoryID;
    }

    /**
     * Same order as the full constructor, without the leading ID.
     */
    public Questions(String questionNumber, String questionDes, int ageGroup, int sectionID, int categoryID) {
        this.questionNumber = questionNumber;
        this.questionDes = questionDes;
        this.ageGroup = ageGroup;
        this.sectionID = sectionID;
        this.categoryID = categoryID;
    }

    public int getQuestionID() {
        return questionID;
    }

    public void setQuestionID(int questionID) {
        this.questionID = questionID;
    }

    public String getQuestionNumber() {
        return questionNumber;
    }

    public void setQuestionNumber(String questionNumber) {
        this.questionNumber = questionNumber;
    }

    public String getQuestionDes() {
        return questionDes;
    }

    public void setQuestionDes(String questionDes) {
        this.questionDes = questionDes;
    }

    public int getAgeGroup() {
        return ageGroup;
    }

    public void setAgeGroup(int ageGroup) {
        this.ageGroup = ageGroup;
    }

    public int getSectionID() {
        return sectionID;
    }

    public void setSectionID(int sectionID) {
        this.sectionID = sectionID;
    }

    public int getCategoryID() {
        return categoryID;
    }

    public void setCategoryID(int categoryID) {
        this.categoryID = categoryID;
    }
}
