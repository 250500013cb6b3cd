/*
 * Drives LocationPickerViewModel through bind and through updateState, both on the direct path and
 * on the suspend-then-resume path. A Tracker lambda records every report into a list. Inside a
 * throwaway Compose composition, the test reads the defaults that CompositionLocals gives when
 * nothing provides a value. It then checks that validState follows the bound PickerState, and that
 * a null text aborts bind before any field is set. JUnit builds a new instance for each test, so
 * every test starts from an unbound view model and an empty tracked list.
 */
package app.brisaza.action;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import androidx.compose.runtime.AbstractApplier;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composition;
import androidx.compose.runtime.CompositionKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Recomposer;
import common.Action;
import geo.GeoLocation;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import org.junit.jupiter.api.Test;
import page.PageInfo;
import picker.PickerHolder;
import picker.PickerState;
import tracking.Tracker;

class LocationPickerTest {
    private final LocationPickerViewModel viewModel = new LocationPickerViewModel();
    private final PageInfo page = new PageInfo();
    /**
     * A non-null selected location is what makes the holder valid.
     */
    private final PickerState picked = new PickerState(new GeoLocation(1, 2));
    private final List<Object> tracked = new ArrayList<>();
    /**
     * Each report appends three entries: action, page and elapsed millis. After one report they
     * sit at indices 0, 1 and 2.
     */
    private final Tracker tracker = (action, pageInfo, elapsed) -> tracked.addAll(List.of(action, pageInfo, elapsed));

    /**
     * Only the three texts that the null-text test varies are parameters. The navigator is a no-op
     * and enabled is always true.
     */
    private void bind(PickerState state, String anchorText, String sessionId, String messageId) {
        viewModel.bind(new SourceInfo(), action -> { }, page, state, true, "region", "query", anchorText, sessionId, tracker, messageId);
    }

    private Object held(MutableState state) {
        return state.getValue();
    }

    @Test
    void bindCopiesEveryInput() {
        // Before any bind, navigation still holds the StringReceiver set by the field initializer.
        assertInstanceOf(StringReceiver.class, viewModel.navigation);
        Navigator navigator = action -> { };
        SourceInfo source = new SourceInfo();
        viewModel.bind(source, navigator, page, picked, true, "region", "query", "anchor", "session", tracker, "message");
        assertSame(navigator, viewModel.navigation);
        assertSame(source, viewModel.sourceInfo);
        assertSame(page, viewModel.pageInfo);
        assertSame(tracker, viewModel.analytics);
        assertEquals(List.of("region", "query", "anchor", "session", "message"), List.of(viewModel.regionName, viewModel.queryText, viewModel.anchorText, viewModel.sessionId, viewModel.messageId));
        assertTrue(viewModel.enabled);
        PickerHolder holder = viewModel.pickerHolder;
        // The holder keeps the very PickerState object passed in, not a copy.
        assertSame(picked, held(holder.pickerState));
        // validState is true because picked has a selected location.
        assertEquals(true, held(holder.validState));
        assertEquals(true, held(holder.enabledState));
    }

    @Test
    void updateStateAtOnce() {
        bind(new PickerState(null), "anchor", "session", "message");
        Action action = (token, continuation) -> picked;
        // The action returns a state instead of the suspended marker, so updateState applies it at
        // once and returns Unit.INSTANCE without resuming the null completion.
        assertSame(Unit.INSTANCE, LocationPickerViewModel.updateState(viewModel, action, page, "token", false, null));
        assertSame(picked, held(viewModel.pickerHolder.pickerState));
        // updateState passes its token into the updater's sessionId slot, replacing the "session"
        // from bind.
        assertEquals("token", viewModel.sessionId);
        // The enabled flag given to updateState (false) overrides the true from bind.
        assertFalse(viewModel.enabled);
        assertSame(action, tracked.get(0));
        assertSame(page, tracked.get(1));
    }

    @Test
    void updateStateSuspendedAndResumed() {
        bind(new PickerState(null), "anchor", "session", "message");
        Continuation[] pending = new Continuation[1];
        Action action = (token, continuation) -> {
            pending[0] = continuation;
            return IntrinsicsKt.getCOROUTINE_SUSPENDED();
        };
        Object[] completed = new Object[1];
        Continuation completion = new Continuation() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
                completed[0] = result;
            }
        };
        PageInfo laterPage = new PageInfo();
        // The first call records action, page, token and start time on the continuation and hands
        // back the suspended marker.
        assertSame(IntrinsicsKt.getCOROUTINE_SUSPENDED(), LocationPickerViewModel.updateState(viewModel, action, laterPage, "token", true, completion));
        // Nothing has been applied yet: the tracker is empty and sessionId still holds the bound
        // value.
        assertTrue(tracked.isEmpty());
        assertEquals("session", viewModel.sessionId);

        // Resuming the continuation the action captured re-enters updateState with picked. It then
        // applies the state with the page and token stored on the first call.
        pending[0].resumeWith(picked);
        assertSame(picked, held(viewModel.pickerHolder.pickerState));
        assertSame(laterPage, viewModel.pageInfo);
        assertEquals("token", viewModel.sessionId);
        assertEquals(List.of(action, laterPage), tracked.subList(0, 2));
        // Elapsed time is measured from the timestamp taken before the action ran.
        assertTrue((Long) tracked.get(2) >= 0);
        // The outer completion is resumed only after the state has been applied and tracked.
        assertSame(Unit.INSTANCE, completed[0]);
    }

    @Test
    void compositionLocalsGiveTheirDefaults() {
        List<Object> current = new ArrayList<>();
        // The content emits no nodes, so every applier operation can be empty.
        Applier<Object> applier = new AbstractApplier<>(new Object()) {
            @Override
            protected void onClear() { }

            @Override
            public void insertTopDown(int index, Object instance) { }

            @Override
            public void insertBottomUp(int index, Object instance) { }

            @Override
            public void remove(int index, int count) { }

            @Override
            public void move(int from, int to, int count) { }
        };
        // The recomposer is never started. setContent composes the content once, which is enough
        // to read the locals.
        Composition composition = CompositionKt.Composition(applier, new Recomposer(EmptyCoroutineContext.INSTANCE));
        composition.setContent((composer, changed) -> {
            // No provider surrounds the content, so each local yields its default value.
            current.add(CompositionLocals.pickerLocal.getCurrent(composer, 0));
            current.add(CompositionLocals.pickerStateLocal.getCurrent(composer, 0));
            return Unit.INSTANCE;
        });
        // The values have already been collected, so disposing before the assertions loses
        // nothing.
        composition.dispose();
        PickerHolder holder = (PickerHolder) current.get(0);
        assertEquals(new PickerState(null), held(holder.pickerState));
        assertFalse(holder.isValid());
        assertEquals(new PickerState(null), current.get(1));
    }

    @Test
    void holderStateIsWrittenOnlyWhenItDiffers() {
        PickerHolder holder = viewModel.pickerHolder;
        // Binding a state equal to the current one leaves the original object in place.
        Object initial = held(holder.pickerState);
        bind(new PickerState(null), "anchor", "session", "message");
        assertSame(initial, held(holder.pickerState));
        assertEquals(false, held(holder.validState));
        // validState follows each bind in both directions, from false to true and back again.
        bind(picked, "anchor", "session", "message");
        assertEquals(true, held(holder.validState));
        bind(new PickerState(null), "anchor", "session", "message");
        assertEquals(false, held(holder.validState));
    }

    @Test
    void nullTextStopsTheUpdateBeforeAnyFieldChanges() {
        // Each case makes exactly one of anchorText, sessionId or messageId null.
        String[][] cases = {{null, "session", "message"}, {"anchor", null, "message"}, {"anchor", "session", null}};
        for (String[] texts : cases) {
            assertThrows(NullPointerException.class, () -> bind(picked, texts[0], texts[1], texts[2]));
            // Analytics, navigation and picker state all keep their initial values, so the
            // exception came before any field was written.
            assertNull(viewModel.analytics);
            assertInstanceOf(StringReceiver.class, viewModel.navigation);
            assertEquals(new PickerState(null), held(viewModel.pickerHolder.pickerState));
        }
    }
}
