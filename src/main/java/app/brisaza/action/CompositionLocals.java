/*
 * Holds two static composition locals, pickerLocal and pickerStateLocal, each built once at class
 * load from its own DefaultFactory.
 */
package app.brisaza.action;

import androidx.compose.runtime.StaticProvidableCompositionLocal;
import factories.DefaultFactory;

public abstract class CompositionLocals {
    public static final StaticProvidableCompositionLocal pickerLocal;

    public static final StaticProvidableCompositionLocal pickerStateLocal;

    static {
        pickerLocal = new StaticProvidableCompositionLocal(new DefaultFactory(14));
        pickerStateLocal = new StaticProvidableCompositionLocal(new DefaultFactory(15));
    }
}
