/*
 * Confirms a typed number with no arguments. It keeps the value handler, the range and both state
 * holders, and on invoke it passes them to NumberInputComposables.applyClampedValue.
 */
package app.ui.actions2;

import y0.s1_2;

public final class ResetInputCallback implements kotlin.jvm.functions.Function0 {
    public final int $variant;
    public final kotlin.jvm.functions.Function1 $onValueChange;
    public final kotlin.ranges.IntRange $valueRange;
    public final s1_2 $textState;
    public final s1_2 $showDialog;

    public ResetInputCallback(kotlin.jvm.functions.Function1 onValueChange, kotlin.ranges.IntRange valueRange, s1_2 textState, s1_2 showDialog, int variant) {
        this.$variant = variant;
        this.$onValueChange = onValueChange;
        this.$valueRange = valueRange;
        this.$textState = textState;
        this.$showDialog = showDialog;
    }

    @Override
    public final Object invoke() {
        // Both branches make the same call with the same arguments. NumberInput builds this
        // callback with variant 1.
        switch (this.$variant) {
            case 0: {
                s1_2 textState = this.$textState;
                s1_2 showDialog = this.$showDialog;
                NumberInputComposables.applyClampedValue(this.$onValueChange, this.$valueRange, textState, showDialog);
                break;
            }
            default: {
                s1_2 textState = this.$textState;
                s1_2 showDialog = this.$showDialog;
                NumberInputComposables.applyClampedValue(this.$onValueChange, this.$valueRange, textState, showDialog);
                break;
            }
        }
        // Any exception from applyClampedValue, such as the one for an empty range, propagates
        // before this return.
        return x8.n0_2.a;
    }
}
