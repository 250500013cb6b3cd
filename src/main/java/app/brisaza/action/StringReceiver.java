/*
 * Navigator whose accept method discards every action string it receives.
 */
package app.brisaza.action;

public final class StringReceiver implements Navigator {
    @Override
    public final void accept(String action) {
        // Ignores the value.
    }
}
