package com.syvotro.bairntrial.helper;

import android.content.Context;

import com.syvotro.bairntrial.utils.Constants;
import com.syvotro.bairntrial.utils.GlobalVariables;
import com.syvotro.bairntrial.utils.HtmlTableCreator;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/**
 * Writes the current child's report as an HTML file under Constants.appDir.
 */
public class FileHandler {

    private String filename;
    private DatabaseHandler db;
    private Context context;

    public FileHandler(Context context) {
        this.context = context;
    }

    /**
     * Must run before writeToFile, which reads the filename chosen here. Returns the file that
     * writeToFile writes.
     */
    public File createFile() {
        db = new DatabaseHandler(context);

        // The name comes from the child's name, so two children with the same name share one file.
        if (GlobalVariables.isAssessmentLog) {
            filename = db.getChildDetails(GlobalVariables.childID).getChildName() + "_assessment_log.html";
        } else {
            filename = db.getChildDetails(GlobalVariables.childID).getChildName() + "_development_chart.html";
        }
        // A name with path separators keeps only its last part, so the file stays in appDir.
        filename = new File(filename).getName();

        return new File(Constants.appDir, filename);
    }

    /**
     * Returns whether the file was written.
     */
    public boolean writeToFile() {

        try {
            File root = new File(Constants.appDir, filename);
            // FileWriter replaces any existing file with this name.
            FileWriter writer = new FileWriter(root);
            // Keep this branch in step with the one in createFile so the content matches the file
            // name.
            if (GlobalVariables.isAssessmentLog) {
                writer.write(HtmlTableCreator.createAssessmentTable(context));
            } else {
                writer.write(HtmlTableCreator.createColorCodeTable(context));
            }
            writer.flush();
            writer.close();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
