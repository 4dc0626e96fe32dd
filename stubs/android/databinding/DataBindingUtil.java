/*
 * Stand-in for the Android data binding library (com.android.databinding:library), which no
 * registry here serves. A layout's root tag "layout/<name>_0" names its binding class,
 * <app package>.databinding.<Name>Binding, whose bind(View, DataBindingComponent) makes it.
 */
package android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class DataBindingUtil {

    /**
     * No setDefaultComponent exists in this stub, so this stays null. The library lets an app set
     * it.
     */
    private static DataBindingComponent defaultComponent = null;

    public static DataBindingComponent getDefaultComponent() {
        return defaultComponent;
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent) {
        return inflate(inflater, layoutId, parent, attachToParent, defaultComponent);
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent, DataBindingComponent bindingComponent) {
        View root = inflater.inflate(layoutId, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        Object tag = root.getTag();
        if (!(tag instanceof String) || !((String) tag).startsWith("layout/")) {
            throw new IllegalArgumentException("View is not a binding layout: tag " + tag);
        }
        String layout = ((String) tag).substring("layout/".length(), ((String) tag).lastIndexOf('_'));
        StringBuilder name = new StringBuilder(inflater.getContext().getPackageName()).append(".databinding.");
        for (String part : layout.split("_")) {
            name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        try {
            // The library looks bindings up in its generated mapper. This stub builds the class
            // name from the layout tag and loads it by reflection, failing with
            // IllegalStateException if there is none.
            Class<?> binding = Class.forName(name.append("Binding").toString(), true,
                    DataBindingUtil.class.getClassLoader());
            return (T) binding.getMethod("bind", View.class, DataBindingComponent.class)
                    .invoke(null, root, bindingComponent);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No binding for layout " + layout, e);
        }
    }
}
