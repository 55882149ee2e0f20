/*
 * Creates a TagManager with a no-argument constructor. With no dependencies to hold, create()
 * returns the instance stored in TagManagerFactoryHolder instead of allocating a factory.
 */
package it.renrodex.myferrari.core.manager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.TagManagerFactoryHolder;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TagManager_Factory implements Factory<TagManager> {
  @Override
  public TagManager get() {
    // The empty scope metadata marks this binding as unscoped, and each call builds a new
    // TagManager.
    return newInstance();
  }

  public static TagManager_Factory create() {
    return TagManagerFactoryHolder.INSTANCE;
  }

  public static TagManager newInstance() {
    return new TagManager();
  }
}
