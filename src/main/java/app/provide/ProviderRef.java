package app.provide;

import app.inject.InstanceProvider;

/** A reference that provides its instance when asked. */
public interface ProviderRef extends InstanceProvider {
}
