/*
 * Builds two HTML report pages for the child whose ID is in GlobalVariables.childID, reading
 * categories, sections, age groups, questions and assessments through DatabaseHandler.
 * createAssessmentTable lists every question with a Yes/No/percent answer per assessment date.
 * createColorCodeTable draws a grid of coloured bars, one colour per assessment, whose widths
 * reflect the scored response. Both methods nest small helper calls (row, cell, table, head, body)
 * that all reduce to one of three appendTag overloads. Each helper returns a new StringBuilder,
 * which is turned into a string and passed as the contents of the enclosing tag. The finished page
 * is returned as one string.
 */
package com.syvotro.bairntrial.utils;

import android.content.Context;
import android.util.Log;

import com.syvotro.bairntrial.helper.DatabaseHandler;
import com.syvotro.bairntrial.models.AgeGroup;
import com.syvotro.bairntrial.models.Assessments;
import com.syvotro.bairntrial.models.Category;
import com.syvotro.bairntrial.models.Questions;
import com.syvotro.bairntrial.models.Sections;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds report pages as HTML strings. appendTag inserts contents as given, which is how nested
 * markup and "&nbsp" are passed through.
 */
public class HtmlTableCreator {

    /**
     * Log tag used by the Log.e calls in the bar-building loop of createColorCodeTable.
     */
    public static final String  TAG = HtmlTableCreator.class.getSimpleName();

    /**
     * Produces a table with one column per distinct assessment date. Rows are emitted in database
     * order as category, then section, then age group, then its questions, each appended with a
     * trailing newline to rowBuilder.
     */
    public static String createAssessmentTable(Context context)
    {
        DatabaseHandler db = new DatabaseHandler(context);

        String styleContents = "table, th, td {\n" +
                "            border: 1px solid black;\n" +
                "            border-collapse: collapse;\n" +
                "            }\n" +
                "            th, td {\n" +
                "            padding: 5px;\n" +
                "            }";

        StringBuilder styleStringBuilder = appendHTMLStyle("", styleContents);
        StringBuilder headStringBuilder = appendHTMLHead("", styleStringBuilder.toString());
        // Reads the active child from GlobalVariables.childID, so that field must be set before
        // calling; both report methods share this precondition.
        StringBuilder h1StringBuilder = appendBodyH1("", db.getChildDetails(GlobalVariables.childID).getChildName());

        List<String> assessmentDateBuilder = new ArrayList<>();
        // This same list drives both the header columns and the per-question response cells below,
        // which keeps each answer under its own date.
        List<Assessments> assessmentDates = db.getDistinctAssessmentsByChildID(GlobalVariables.childID);

        for (Assessments assessments : assessmentDates)
            {
            assessmentDateBuilder.add(assessments.getAssessmentDate());
        }

        StringBuilder firstHeaderContent = appendHeaderCell("", "Age (in months)");
        // The per-date header cells are placed inside the "Curriculum Sequences" header cell,
        // after a newline.
        StringBuilder secondHeaderContent = appendHeaderCell("", "Curriculum Sequences\n" + appendHeaderCell("", assessmentDateBuilder).toString());
        String columnsHeadings = firstHeaderContent.toString() + "\n" + secondHeaderContent.toString();
        StringBuilder columnsHeadingRow = appendRowCell("", columnsHeadings);

        StringBuilder rowBuilder = new StringBuilder();

        List<Category> categoryList = db.getAllCategories();
        for (Category category : categoryList)
            {
            //Category Row
            StringBuilder categoryDataCell = appendDataCell(1, 10, category.getCategoryTitle());
            // The category title cell spans 10 columns, and the row's inline style makes it bold;
            // section rows below use the same layout.
            StringBuilder categoryRow = appendRowCell("font-weight: bold;", categoryDataCell.toString());

            rowBuilder.append(categoryRow.toString()).append("\n");

            List<Sections> sectionsList = db.getAllSections(category.getCategoryID());
            for (Sections section : sectionsList)
                {
                //Section Row
                StringBuilder sectionDataCell = appendDataCell(1, 10, section.getSectionNumber() + ". " + section.getSectionTitle());
                StringBuilder sectionRow = appendRowCell("font-weight: bold;", sectionDataCell.toString());

                rowBuilder.append(sectionRow.toString()).append("\n");

                List<AgeGroup> ageGroupList = db.getAgeGroup(section.getSectionID());
                for (AgeGroup ageGroup : ageGroupList)
                    {
                    //Age Group Row
                    String ageGroupName = getAgeGroup(ageGroup.getAgeGroupID());
                    // Rowspan is the question count plus one, so the age label covers its own row
                    // and every question row that follows. For example, 3 questions give rowspan
                    // 4. This holds only if getQuestionCount agrees with the size of
                    // getAllQuestions for the same section and age group.
                    StringBuilder ageGroupDataCell = appendDataCell(db.getQuestionCount(section.getSectionID(), ageGroup.getAgeGroupID()) + 1, 1, ageGroupName);
                    StringBuilder ageGroupRow = appendRowCell("", ageGroupDataCell.toString());

                    rowBuilder.append(ageGroupRow.toString()).append("\n");

                    List<Questions> questionsList = db.getAllQuestions(section.getSectionID(), ageGroup.getAgeGroupID());
                    for (Questions question : questionsList)
                        {
                        //Question Row
                        List<String> responseString = new ArrayList<>();
                        for (Assessments assessments : assessmentDates)
                            {
                            // Makes one database lookup per assessment date for each question, and
                            // maps the stored code to Yes/No/percent text. Answers therefore
                            // appear in the same order as the date headers.
                            responseString.add(getResponseForAssessmentLog(db.getAssessmentDetails(assessments.getAssessmentDate(), GlobalVariables.childID, question.getQuestionID()).getResponse()));
                        }

                        StringBuilder questionDesDataCell = appendDataCell(1, 1, question.getQuestionNumber() + ". " + question.getQuestionDes());
                        StringBuilder responseDataCell = appendDataCell(1, 1, responseString);
                        // The description cell is followed directly by the per-date cells, which
                        // appendDataCell's list overload concatenates with no separator.
                        StringBuilder questionRow = appendRowCell("", questionDesDataCell.toString() + responseDataCell.toString());

                        rowBuilder.append(questionRow.toString()).append("\n");
                    }
                }
            }
        }

        // Assembly runs inside-out: rows go into the table, the heading and table go into the
        // body, and the head and body go into html.
        StringBuilder tableStringBuilder = appendBodyTable("width:100%", columnsHeadingRow.toString() + "\n" + rowBuilder.toString());

        StringBuilder bodyStringBuilder = appendHTMLBody("", h1StringBuilder.toString() + "\n" + tableStringBuilder.toString());

        StringBuilder htmlStringBuilder = appendHTML("", headStringBuilder.toString() + "\n" + bodyStringBuilder.toString());

        return htmlStringBuilder.toString();
    }

    /**
     * Produces a legend of ten assessment colours, then a table where each section row has one
     * cell per age group. Each of those cells holds a nested table with one cell per question, and
     * inside each question cell is a horizontal bar built from list items coloured by assessment
     * number.
     */
    public static String createColorCodeTable(Context context) {
        DatabaseHandler db = new DatabaseHandler(context);

        String styleContents = "table, th, td {\n" +
                "            border: 1px solid black;\n" +
                "            border-collapse: collapse;\n" +
                "            text-align: -webkit-center !important;\n" +
                "            text-align: -moz-center !important;;\n" +
                "            text-align: center;\n" +
                "            }\n" +
                "            td {" +
                "            width:150px" +
                "            }" +
                "           .parent-lists{\n" +
                "            width: 100%;\n" +
                "            padding-left:0;\n" +
                "            display: flex;" +
                "}\n" +
                "\n" +
                "            .lists-inline{\n" +
                "             display: inline-block;\n" +
                "             list-style: none;\n" +
                "             height: inherit;\n" +
                "             }";

        StringBuilder styleStringBuilder = appendHTMLStyle("", styleContents);
        StringBuilder headStringBuilder = appendHTMLHead("", styleStringBuilder.toString());
        StringBuilder h1StringBuilder = appendBodyH1("", db.getChildDetails(GlobalVariables.childID).getChildName());

        List<String> ageGroupBuilder = new ArrayList<>();
        List<AgeGroup> ageGroupList = db.getAllAgeGroup();

        // Used only for the legend dates; the bars use getAllAssessment per question instead.
        List<Assessments> assessmentsDateList = db.getDistinctAssessmentsByChildID(GlobalVariables.childID);

        StringBuilder colorCodeReferenceBuilder = new StringBuilder();
        // The legend always has exactly 10 entries, matching the 10 distinct colours in getColor.
        // For example, with 3 assessments, entries 1 to 3 show their dates and entries 4 to 10
        // show only the number.
        for (int i = 0; i < 10; i++) {
            if (i < assessmentsDateList.size()) {
                colorCodeReferenceBuilder.append("Assessment " + (i + 1) + " (" + (assessmentsDateList.get(i).getAssessmentDate()) + ") ");
                colorCodeReferenceBuilder.append(appendBodyDiv("background-color:" + getColor(i + 1) + "; width:50px; height:10px; display:inline-block; vertical-align: middle;", "&nbsp") + "<br>");
            } else {
                colorCodeReferenceBuilder.append("Assessment " + (i + 1) + "  ");
                colorCodeReferenceBuilder.append(appendBodyDiv("background-color:" + getColor(i + 1) + "; width:50px; height:10px; display:inline-block; vertical-align: middle;", "&nbsp") + "<br>");
            }
        }

        for (AgeGroup ageGroup : ageGroupList) {
            ageGroupBuilder.add(ageGroup.getAgeGroupName());
        }

        StringBuilder firstHeaderContent = appendHeaderCell("", "Category");
        // The age-group header cells and a "Remarks" header cell are placed inside the "Curriculum
        // Sequences" header cell.
        StringBuilder secondHeaderContent = appendHeaderCell("", "Curriculum Sequences\n" + appendHeaderCell("", ageGroupBuilder).toString() + "\n" + appendHeaderCell("", "Remarks"));
        String columnsHeadings = firstHeaderContent.toString() + "\n" + secondHeaderContent.toString();
        StringBuilder columnsHeadingRow = appendRowCell("", columnsHeadings);

        StringBuilder rowBuilder = new StringBuilder();

        List<Category> categoryList = db.getAllCategories();
        for (Category category : categoryList) {

            //Category Row
            StringBuilder categoryDataCell = appendDataCell(db.getSectionsCount(category.getCategoryID()) + 1, 1, category.getCategoryTitle());
            // The category cell spans the section count plus one, and this row holds only that
            // cell, so the section rows that follow sit beside it. For example, 4 sections give
            // rowspan 5.
            StringBuilder categoryRow = appendRowCell("", categoryDataCell.toString());

            rowBuilder.append(categoryRow.toString()).append("\n");

            List<Sections> sectionsList = db.getAllSections(category.getCategoryID());

            for (Sections section : sectionsList) {
                //Section Row

                StringBuilder sectionDataCell = appendDataCell(1, 1, section.getSectionNumber() + ". " + section.getSectionTitle());

                // Age groups are fetched again for every section, so each section row gets one
                // cell per age group in the order the header was built from.
                List<AgeGroup> ageGroups = db.getAllAgeGroup();
                for (AgeGroup ageGroup : ageGroups) {
                    List<Questions> questionsList = db.getAllQuestions(section.getSectionID(), ageGroup.getAgeGroupID());

                    String questionDataCellString = "";
                    int questionCellWidth;
                    // The width is split evenly with integer division. For example, 3 questions
                    // give 33% each and 7 give 14%, so the total can fall short of 100%. The zero
                    // case avoids a division by zero when a section has no questions for this age
                    // group.
                    if (questionsList.size() > 0)
                        questionCellWidth = 100 / questionsList.size();
                    else
                        questionCellWidth = 0;

                    for (Questions question : questionsList) {
                        //Question Container cell

                        List<Assessments> assessmentsList = db.getAllAssessment(GlobalVariables.childID, question.getQuestionID());

                        String responseCellString = "";
                        // Holds the percentage reached by the last bar drawn, so the next segment
                        // only covers the difference.
                        int previousPercentage = 0;
                        int assessmentNumber = 1;
                        for (Assessments assessment : assessmentsList) {
                            //check response is more than previous assessment
                            if (Integer.parseInt(getResponse(assessment.getResponse())) > previousPercentage) {
                                Log.e(TAG, question.getQuestionID() + " Response more than previous assessment");
                                responseCellString += appendListCell("lists-inline", "background-color:" + getColor(assessmentNumber) + ";" + "width:" + (Integer.parseInt(getResponse(assessment.getResponse())) - previousPercentage) + "%;", "&nbsp").toString();
                                previousPercentage = Integer.parseInt(getResponse(assessment.getResponse()));

                            } else if (Integer.parseInt(getResponse(assessment.getResponse())) < previousPercentage) {
                                Log.e(TAG, question.getQuestionID() + " Response less than previous assessment");
                                responseCellString += appendListCell("lists-inline", "background-color:" + getColor(assessmentNumber) + ";" + "width:" + Integer.parseInt(getResponse(assessment.getResponse())) + "%;" + "position:absolute;left:0;", "&nbsp").toString();
                                previousPercentage = Integer.parseInt(getResponse(assessment.getResponse()));
                            }
                            // Incremented even when nothing was drawn, so each colour stays tied
                            // to the assessment's position in the list, matching the legend.
                            assessmentNumber++;
                        }

                        // The question number sits above the list. The list is position:relative
                        // so that absolutely positioned items are placed against it rather than
                        // against the page.
                        String responseDataCellString = question.getQuestionNumber() + "\n" + appendUnsortedListCell("parent-lists", "position:relative;", responseCellString).toString();

                        questionDataCellString += appendDataCell("width:" + questionCellWidth + "%;", 1, 1, responseDataCellString).toString()
                                + "\n";

                    }

                    StringBuilder questionRow = appendRowCell("", questionDataCellString);
                    StringBuilder questionTable = appendBodyTable("width:100%; min-height:75px;", questionRow.toString());
                    // Each age group's questions become a one-row nested table inside a single
                    // cell, which is appended to the section's cell builder. The section title and
                    // all age-group cells end up in the same row.
                    StringBuilder questionContainerCell = appendDataCell(1, 1, questionTable.toString());

                    sectionDataCell.append(questionContainerCell);

                }

                StringBuilder sectionRow = appendRowCell("", sectionDataCell.toString());

                rowBuilder.append(sectionRow.toString()).append("\n");
            }
        }

        StringBuilder tableStringBuilder = appendBodyTable("width:100%", columnsHeadingRow.toString() + "\n" + rowBuilder.toString());

        // The legend sits between the child's name and the table.
        StringBuilder bodyStringBuilder = appendHTMLBody("", h1StringBuilder.toString() + "\n" + colorCodeReferenceBuilder + "\n" + tableStringBuilder.toString());

        StringBuilder htmlStringBuilder = appendHTML("", headStringBuilder.toString() + "\n" + bodyStringBuilder.toString());

        return htmlStringBuilder.toString();
    }

    /**
     * Always writes both class and style attributes, even when empty. For example, appendTag("th",
     * "", "", "x") gives <th class="" style=""> then x on its own line, then </th>.
     */
    private static StringBuilder appendTag(String tag, String tagClass, String style, String contents) {
        StringBuilder sb = new StringBuilder();
        sb.append('<').append(tag).append(" class=\"").append(tagClass).append("\"").append(" style=\"").append(style).append("\"").append('>');
        sb.append("\n");
        sb.append(contents);
        sb.append("\n");
        sb.append("</").append(tag).append('>');
        return sb;
    }

    /**
     * Writes colspan before rowspan and has no class or style attributes; appendDataCell(int, int,
     * String) uses this for cells without a width.
     */
    private static StringBuilder appendTag(String tag, int rowSpan, int columnSpan, String contents) {
        StringBuilder sb = new StringBuilder();
        sb.append('<').append(tag).append(" colspan=\"").append(columnSpan).append("\"").append(" rowspan=\"").append(rowSpan).append("\"").append('>');
        sb.append("\n");
        sb.append(contents);
        sb.append("\n");
        sb.append("</").append(tag).append('>');
        return sb;
    }

    /**
     * Same as the span overload, with a style attribute first; used for question cells that need a
     * percentage width.
     */
    private static StringBuilder appendTag(String tag, String style, int rowSpan, int columnSpan, String contents) {
        StringBuilder sb = new StringBuilder();
        sb.append('<').append(tag).append(" style=\"").append(style).append("\"").append(" colspan=\"").append(columnSpan).append("\"").append(" rowspan=\"").append(rowSpan).append("\"").append('>');
        sb.append("\n");
        sb.append(contents);
        sb.append("\n");
        sb.append("</").append(tag).append('>');

        return sb;
    }

    private static StringBuilder appendDataCell(int rowSpan, int columnSpan, String contents) {
        return appendTag("td", rowSpan, columnSpan, contents);
    }

    private static StringBuilder appendDataCell(String style, int rowSpan, int columnSpan, String contents) {
        return appendTag("td", style, rowSpan, columnSpan, contents);
    }

    /**
     * Returns one td per string, each with the same spans, concatenated without separators. An
     * empty list yields an empty builder.
     */
    private static StringBuilder appendDataCell(int rowSpan, int columnSpan, List<String> contents) {
        StringBuilder dataCell = new StringBuilder();

        for (String string : contents) {
            dataCell.append(appendTag("td", rowSpan, columnSpan, string));
        }
        return dataCell;
    }

    private static StringBuilder appendHeaderCell(String style, String contents) {
        return appendTag("th", "", style, contents);
    }

    /**
     * Returns one th per string with the same style; an empty list yields an empty builder.
     */
    private static StringBuilder appendHeaderCell(String style, List<String> contents) {
        StringBuilder headerCell = new StringBuilder();

        for (String string : contents) {
            headerCell.append(appendTag("th", "", style, string));
        }
        return headerCell;
    }

    private static StringBuilder appendSpanCell(String style, String contents) {
        return appendTag("span", "", style, contents);
    }

    private static StringBuilder appendRowCell(String style, String contents) {
        return appendTag("tr", "", style, contents);
    }

    private static StringBuilder appendRowCell(int rowSpan, int columnSpan, String contents) {
        return appendTag("tr", rowSpan, columnSpan, contents);
    }

    private static StringBuilder appendUnsortedListCell(String tagClass, String style, String contents) {
        return appendTag("ul", tagClass, style, contents);
    }

    private static StringBuilder appendListCell(String tagClass, String style, String contents) {
        return appendTag("li", tagClass, style, contents);
    }

    private static StringBuilder appendHTMLHead(String style, String contents) {
        return appendTag("head", "", style, contents);
    }

    private static StringBuilder appendHTMLStyle(String style, String contents) {
        return appendTag("style", "", style, contents);
    }

    private static StringBuilder appendHTML(String style, String contents) {
        return appendTag("html", "", style, contents);
    }

    private static StringBuilder appendHTMLBody(String style, String contents) {
        return appendTag("body", "", style, contents);
    }

    private static StringBuilder appendBodyH1(String style, String contents) {
        return appendTag("h1", "", style, contents);
    }

    private static StringBuilder appendBodyParagraph(String style, String contents) {
        return appendTag("p", "", style, contents);
    }

    private static StringBuilder appendBodyTable(String style, String contents) {
        return appendTag("table", "", style, contents);
    }

    private static StringBuilder appendBodyDiv(String style, String contents) {
        return appendTag("div", "", style, contents);
    }


    /**
     * Maps age-group IDs 1 to 14 to month ranges: 3-month steps up to 24, then 6-month steps up to
     * 60. Any other ID becomes "for all age".
     */
    private static String getAgeGroup(int ageGroupInteger) {
        String ageGroup;
        switch (ageGroupInteger) {
            case 1:
                ageGroup = "0-3";
                break;
            case 2:
                ageGroup = "3-6";
                break;
            case 3:
                ageGroup = "6-9";
                break;
            case 4:
                ageGroup = "9-12";
                break;
            case 5:
                ageGroup = "12-15";
                break;
            case 6:
                ageGroup = "15-18";
                break;
            case 7:
                ageGroup = "18-21";
                break;
            case 8:
                ageGroup = "21-24";
                break;
            case 9:
                ageGroup = "24-30";
                break;
            case 10:
                ageGroup = "30-36";
                break;
            case 11:
                ageGroup = "36-42";
                break;
            case 12:
                ageGroup = "42-48";
                break;
            case 13:
                ageGroup = "48-54";
                break;
            case 14:
                ageGroup = "54-60";
                break;
            default:
                ageGroup = "for all age";
                break;
        }
        return ageGroup;
    }

    /**
     * Converts a stored response code to a bar percentage: "1" is 100, "2" to "4" fall by 25 each,
     * and "0" is 0. A null or unrecognised code also yields "0", which the bar loop treats as no
     * progress.
     */
    private static  String getResponse(String response) {

        String responseString = "0" ;

        if (response != null) {
            switch (response) {
                case "0":
                    responseString = "0";
                    break;
                case "1":
                    responseString = "100";
                    break;
                case "2":
                    responseString = "75";
                    break;
                case "3":
                    responseString = "50";
                    break;
                case "4":
                    responseString = "25";
                    break;
            }
        }
        return responseString;
    }

    /**
     * Gives the text shown in createAssessmentTable: "No" or "Yes" for codes "0" and "1", and
     * percentages for "2" to "4". A null or unknown code yields a single space.
     */
    private static  String getResponseForAssessmentLog(String response) {

        String responseString = " ";

        if (response != null) {
            switch (response) {
                case "0":
                    responseString = "No";
                    break;
                case "1":
                    responseString = "Yes";
                    break;
                case "2":
                    responseString = "75%";
                    break;
                case "3":
                    responseString = "50%";
                    break;
                case "4":
                    responseString = "25%";
                    break;
            }
        }
        return responseString;
    }

    /**
     * Assessment numbers 1 to 10 each get a distinct colour; any other number, such as an eleventh
     * assessment, gets white.
     */
    private static String getColor(int assessmentNumber) {
        String color;
        switch (assessmentNumber){
            case 1:
                color = "#F57F17";
                break;
            case 2:
                color = "#B388FF";
                break;
            case 3:
                color = "#29B6F6";
                break;
            case 4:
                color = "#E91E63";
                break;
            case 5:
                color = "#FFD700";
                break;
            case 6:
                color = "#673AB7";
                break;
            case 7:
                color = "#4CAF50";
                break;
            case 8:
                color = "#2196F3";
                break;
            case 9:
                color = "#F44336";
                break;
            case 10:
                color = "#795548";
                break;
            default:
                color = "white";
                break;
        }
        return color;
    }
}
