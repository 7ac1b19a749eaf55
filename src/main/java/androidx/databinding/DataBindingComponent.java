package androidx.databinding;

/**
 * Written by hand for the data binding compiler, which this build does not run. The app's layouts
 * use no binding adapters of their own, so the component has no members.
 */
public interface DataBindingComponent {
}
