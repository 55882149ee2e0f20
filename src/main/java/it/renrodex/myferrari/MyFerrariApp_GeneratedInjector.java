package it.renrodex.myferrari;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point on the singleton component. The application's inject casts its component to this to
 * fill MyFerrariApp's members.
 */
@OriginatingElement(
    topLevelClass = MyFerrariApp.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface MyFerrariApp_GeneratedInjector {
  void injectMyFerrariApp(MyFerrariApp myFerrariApp);
}
