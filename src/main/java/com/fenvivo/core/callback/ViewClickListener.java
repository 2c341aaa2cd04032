package com.fenvivo.core.callback;

import android.view.View;

public interface ViewClickListener {
    void onViewClicked(View view);

    void onViewLongClicked(View view);
}
