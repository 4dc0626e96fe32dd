package net.lordavia.ge_coloring_eng.compose;

import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.ButterKnife;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import net.lordavia.ge_coloring_eng.compose.qualifiers.RequirePresenter;

/**
 * Creates the presenter that the activity's @RequirePresenter names.
 */
public abstract class BaseActivity<P extends BasePresenter<V>, V extends BaseView> extends RxAppCompatActivity {
    protected P presenter;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            presenter = (P) getClass().getAnnotation(RequirePresenter.class).value().getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        presenter.onCreate(this, savedInstanceState);
    }

    /**
     * Binds the Butter Knife views of the content view, so setContentView must come first.
     */
    protected void initBaseView(V view) {
        ButterKnife.bind(this);
        presenter.onTakeView(view);
    }
}
