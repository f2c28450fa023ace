/*
 * Client factory that keeps a required SchemaHost and builds a new MenuRegistrar from it on each
 * call to create.
 */
package app.wrapping;

import app.reflect2.NetProbe;
import app.reflect2.SeedSourceD;

import app.biometric.ui.MenuRegistrar;

import app.cards6.GmsClient;

import app.clients.ClientFactory;

import app.util3.Objects2;

import app.biometrics.SchemaHost;

public final class WrappingFactory implements ClientFactory {

  public final SchemaHost source;

  public WrappingFactory(SchemaHost source) {
    int seed = SeedSourceD.seed();
    // A null source is rejected here, so every registrar built later gets a non-null host.
    Objects2.requireNonNull(source, NetProbe.decodeString("", (short) (~-9042 & seed | ~seed & ~0x2351)));
    this.source = source;
  }

  @Override
  public final GmsClient create() {
    return new MenuRegistrar(source);
  }
}
