package com.syvotro.bairntrial;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Shows the current report above the goal report of the assessment in
 * GlobalVariables.assessmentDate.
 */
public class ReportActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report);
    }
}
