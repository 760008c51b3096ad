/*
 * Keeps one shared composable lambda for a lazy list item that adds a vertical gap sized by the
 * vertical_15dp dimension. A getter exposes it, so the screen reuses this single instance rather
 * than creating a new lambda on every recomposition.
 */
package com.calsavia.socienta.presentation.home.event_calender;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;

import com.calsavia.socienta.R;
import com.calsavia.socienta.presentation.components.CustomWidgetsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ComposableSingletons$EventCalenderScreenKt {
    public static final ComposableSingletons$EventCalenderScreenKt INSTANCE = new ComposableSingletons$EventCalenderScreenKt();

    // Lazy list item that only adds vertical spacing
    private static Function3<LazyItemScope, Composer, Integer, Unit> spacerItemLambda = (Function3<LazyItemScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-202569228,
            false, (Function3<LazyItemScope, Composer, Integer, Unit>) (itemScope, composer, changedBoxed) -> {
        // The changed bitmask arrives boxed and is unboxed for the skip check below.
        int changed = (int) changedBoxed;
        Intrinsics.checkNotNullParameter(itemScope, "$this$item");
        // The body runs only when the composer reports it must execute; otherwise the group is
        // skipped.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            // Tracing is paired: start and end both run only while a trace is in progress.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-202569228, changed, -1,
                        "com.calsavia.socienta.presentation.home.event_calender.ComposableSingletons$EventCalenderScreenKt.lambda$-202569228.<anonymous> (EventCalenderScreen.kt:318)");
            }
            // The spacer height is resolved from resources during composition, so
            // configuration-specific dimension values apply.
            CustomWidgetsKt.SpaceH_8Feqmps(PrimitiveResources_androidKt.dimensionResource(R.dimen.vertical_15dp,
                    composer, 6), composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping still advances to the end of the group, keeping the composer's position
            // consistent.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    });

    /**
     * Returns the same stored lambda on every call, so all callers share one instance.
     */
    public final Function3<LazyItemScope, Composer, Integer, Unit> getLambda$_202569228$app_prodRelease() {
        return spacerItemLambda;
    }
}
