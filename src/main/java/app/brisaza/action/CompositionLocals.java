/*
 * Holds two static v2_2 values, pickerLocal and pickerStateLocal, each built once at class load
 * from its own DefaultFactory.
 */
package app.brisaza.action;

import androidx.compose.runtime.v2_2;
import factories.DefaultFactory;

public abstract class CompositionLocals {
    public static final v2_2 pickerLocal;

    public static final v2_2 pickerStateLocal;

    static {
        DefaultFactory pickerDefault = new DefaultFactory(14);
        pickerLocal = new v2_2(pickerDefault);
        DefaultFactory pickerStateDefault = new DefaultFactory(15);
        pickerStateLocal = new v2_2(pickerStateDefault);
    }
}
