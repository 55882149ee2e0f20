/*
 * Holds a CarConfigurationBinding and exposes it to the adapter; its DEFAULT_TYPE constant is
 * assigned 0 in the static block.
 */
package adapters2;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.CarConfigurationBinding;

public final class ProgressViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_TYPE;
    public CarConfigurationBinding binding;

    static {
        DEFAULT_TYPE = 0;
    }

    public ProgressViewHolder(CarConfigurationBinding carConfigurationBinding) {
        super(carConfigurationBinding.getRoot());
        this.binding = carConfigurationBinding;
    }
}
