package net.lordavia.ge_coloring_eng.compose.qualifiers;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import net.lordavia.ge_coloring_eng.compose.BasePresenter;

/**
 * Names the presenter that BaseActivity creates for the annotated activity.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface RequirePresenter {
    Class<? extends BasePresenter> value();
}
