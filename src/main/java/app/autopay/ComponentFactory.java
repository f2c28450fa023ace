/*
 * Builds and holds one fixed set of collaborators for the autopay feature: eight Resolver
 * instances and six ModuleFactory instances. Each Resolver gets this factory and a distinct index
 * from 0 to 7, and each ModuleFactory gets a distinct value from 9 to 14. All are created once in
 * the constructor and exposed as final fields. The SourceProvider contract is met by handing out
 * one of these resolvers.
 */
package app.autopay;

import app.account5.ModuleFactory;
import app.dispatch7.SourceProvider;
import io.sentry.TaggedHolder;

public final class ComponentFactory implements SourceProvider {
  public final Resolver firstHandler;
  public final Resolver secondHandler;
  public final ModuleFactory firstLimiter;
  public final Resolver thirdHandler;
  public final ModuleFactory secondLimiter;
  public final ModuleFactory thirdLimiter;
  public final ModuleFactory fourthLimiter;
  public final Resolver fourthHandler;
  public final Resolver fifthHandler;
  public final ModuleFactory fifthLimiter;
  public final ModuleFactory sixthLimiter;
  public final Resolver sixthHandler;
  public final Resolver seventhHandler;
  public final Resolver eighthHandler;
  public final TaggedHolder sentry;
  public final Item config;

  /**
   * sentry and config are assigned before any Resolver receives this, so both are already set
   * while those constructors run; every field assigned after a given Resolver is still null at
   * that moment.
   */
  public ComponentFactory(TaggedHolder sentry, AutoPayDependencies config) {
    this.sentry = sentry;
    this.config = config;
    this.firstHandler = new Resolver(this, 0);
    this.secondHandler = new Resolver(this, 4);
    this.firstLimiter = new ModuleFactory(10);
    this.thirdHandler = new Resolver(this, 5);
    this.secondLimiter = new ModuleFactory(11);
    this.thirdLimiter = new ModuleFactory(12);
    this.fourthLimiter = new ModuleFactory(13);
    this.fourthHandler = new Resolver(this, 6);
    this.fifthHandler = new Resolver(this, 7);
    this.fifthLimiter = new ModuleFactory(14);
    this.sixthLimiter = new ModuleFactory(9);
    this.sixthHandler = new Resolver(this, 1);
    this.seventhHandler = new Resolver(this, 2);
    this.eighthHandler = new Resolver(this, 3);
  }

  @Override
  public final e90.n_2 provider() {
    // Returns the resolver built with index 3, the same instance on every call.
    return this.eighthHandler;
  }
}
