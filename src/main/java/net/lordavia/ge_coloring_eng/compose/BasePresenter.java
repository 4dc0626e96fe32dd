package net.lordavia.ge_coloring_eng.compose;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * Created by BaseActivity for its activity; the view arrives with initBaseView.
 */
public abstract class BasePresenter<V> {
    protected V view;

    protected void onCreate(@NonNull Context context, @Nullable Bundle savedInstanceState) {
    }

    protected void onTakeView(V view) {
        this.view = view;
    }
}
