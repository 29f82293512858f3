/*
 * Screen opened by start that shows the plan preview layout; its start button only finishes the
 * activity, closing the preview.
 */
package com.drarerel.drarerel.ui.plan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.drarerel.drarerel.R;
import com.drarerel.drarerel.ui.base.BaseActivity;

public class PlanPreviewActivity extends BaseActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, PlanPreviewActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plan_preview);

        // A view with the id start must exist in activity_plan_preview, or findViewById returns
        // null here.
        findViewById(R.id.start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onStartClicked(v);
            }
        });
    }

    private void onStartClicked(View v) {
        finish();
    }
}
