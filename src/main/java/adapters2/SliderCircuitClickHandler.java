/*
 * A two-argument click callback for the circuit slider. It receives an index and a
 * CircuitItemViewModel and forwards both, together with the slider row's adapter position, to the
 * ListenerHolder's circuit click listener.
 */
package adapters2;

import app.blocks.CircuitItemViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;




public final class SliderCircuitClickHandler extends Lambda implements Function2 {
    public final ListenerHolder parent;
    public final SliderViewHolder holder;

    public SliderCircuitClickHandler(ListenerHolder listenerHolder, SliderViewHolder sliderViewHolder) {
        super(2);
        this.parent = listenerHolder;
        this.holder = sliderViewHolder;
    }

    @Override
    public Object invoke(Object index, Object viewModel) {
        // The index arrives boxed as an Object and is unboxed through Number; a null view model
        // fails the check.
        int intValue = ((Number) index).intValue();
        CircuitItemViewModel circuitItemViewModel = (CircuitItemViewModel) viewModel;
        Intrinsics.checkNotNullParameter(circuitItemViewModel, "viewModel");
        // getAdapterPosition is read at click time, so the outer row position reflects the
        // adapter's current state and may be -1 during a pending layout.
        this.parent.circuitClickListener.onClick(this.holder.getAdapterPosition(), intValue, circuitItemViewModel);
        return Unit.INSTANCE;
    }
}
