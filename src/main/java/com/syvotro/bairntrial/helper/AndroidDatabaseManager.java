/*
 * Builds its layout in code: a query box, a Run button, a message line and a result table inside a
 * horizontal and a vertical scroll view. Each run clears the table, passes the text to
 * DatabaseHandler.getData, shows the first string of the message cursor, then adds a header row of
 * column names followed by one table row per result row. Both cursors are closed once read, so
 * each run asks getData afresh.
 */
package com.syvotro.bairntrial.helper;

import android.database.Cursor;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Debug screen: runs a typed SQL query through DatabaseHandler.getData and shows the column names
 * and rows it returns, or the message it gives. It opens with the query that lists the tables.
 */
public class AndroidDatabaseManager extends AppCompatActivity {

    static final String TABLES_QUERY = "SELECT name FROM sqlite_master WHERE type='table'";

    private DatabaseHandler db;
    private EditText queryText;
    private TextView messageText;
    private TableLayout resultTable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        db = new DatabaseHandler(this);

        LinearLayout screen = new LinearLayout(this);
        screen.setOrientation(LinearLayout.VERTICAL);
        queryText = new EditText(this);
        queryText.setText(TABLES_QUERY);
        Button runButton = new Button(this);
        runButton.setText("Run");
        messageText = new TextView(this);
        resultTable = new TableLayout(this);
        HorizontalScrollView sideways = new HorizontalScrollView(this);
        sideways.addView(resultTable);
        // Nesting the table in a HorizontalScrollView inside a ScrollView lets wide results scroll
        // sideways and long ones scroll down.
        ScrollView results = new ScrollView(this);
        results.addView(sideways);

        screen.addView(queryText);
        screen.addView(runButton);
        screen.addView(messageText);
        screen.addView(results);
        setContentView(screen);

        runButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                runQuery(queryText.getText().toString());
            }
        });
        runQuery(TABLES_QUERY);
    }

    private void runQuery(String query) {
        // Clearing first keeps a new run from appending under the rows of the last one.
        resultTable.removeAllViews();
        // Index 0 holds the rows, positioned on the first, or null; index 1 the message.
        ArrayList<Cursor> cursors = db.getData(query);
        Cursor rows = cursors.get(0);
        Cursor message = cursors.get(1);
        // The result of moveToFirst is not checked, so this relies on getData always returning a
        // message cursor with at least one row.
        message.moveToFirst();
        messageText.setText(message.getString(0));
        message.close();
        if (rows != null) {
            addRow(rows.getColumnNames());
            // A do-while, because the cursor already stands on a row: a while (moveToNext()) loop
            // would skip the first one.
            do {
                String[] values = new String[rows.getColumnCount()];
                for (int i = 0; i < values.length; i++) {
                    values[i] = rows.getString(i);
                }
                addRow(values);
            } while (rows.moveToNext());
            rows.close();
        }
    }

    private void addRow(String[] cells) {
        TableRow row = new TableRow(this);
        for (String cell : cells) {
            TextView cellText = new TextView(this);
            // Padding is in pixels, 8 left and right and 4 top and bottom, and keeps neighbouring
            // cells apart.
            cellText.setPadding(8, 4, 8, 4);
            cellText.setText(cell);
            row.addView(cellText);
        }
        resultTable.addView(row);
    }
}
