/*
 * Static slot holding one CarPhotosPresenter, shared by every reader of the class.
 */
package app.ui;

import app.viewmodel.CarPhotosPresenter;

public final class ViewModelHolder {
  public static CarPhotosPresenter viewModel;
}
