/*
 * Row holder that keeps the car configuration binding its root view comes from, so binding code
 * can reach its child views.
 */
package adapters2;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.CarConfigurationBinding;

public final class ListRowHolder extends RecyclerView.ViewHolder {
    public CarConfigurationBinding binding;

    public ListRowHolder(CarConfigurationBinding carConfigurationBinding) {
        super(carConfigurationBinding.getRoot());
        this.binding = carConfigurationBinding;
    }
}
