/*
 * Declares twelve extension descriptors as static fields and adds each one, in declaration order,
 * to a cc0.j_2 registry through its a method. Each descriptor is built by q_2.f or q_2.g from a
 * containing message's default instance, a default, a number, an m0_2 type tag and a value class.
 * ConnectionRunnable is the container for four of them, numbered 150, 151, 152 and 153.
 * NameConstants uses 151, and every other container uses 150.
 */
package app.proto2;

import cc0.m0_2;
import cc0.p_2;
import cc0.q_2;

public abstract class Extensions {

  /**
   * Java runs the static field initializers when the class is initialized, before this body
   * executes, so each descriptor is assigned before it is passed in.
   */
  public static void registerAllExtensions(cc0.j_2 registry) {
    registry.a(intExtension);
    registry.a(failureEventFactoryExtension);
    registry.a(clientRegistryExtension);
    registry.a(firebaseMessageExtension);
    registry.a(connectionRunnableExtension);
    registry.a(connectionRunnableExtension152);
    registry.a(connectionRunnableExtension153);
    registry.a(specialExtension);
    registry.a(activityDelegateExtension);
    registry.a(modifierStateExtension);
    registry.a(tagInfoExtension);
    registry.a(messageTypeResolverExtension);
  }

  /**
   * This is the only descriptor with an INT32 tag and Integer values. It is built by q_2.g with 0
   * and null where the message descriptors pass default instances.
   */
  public static final p_2 intExtension =
    q_2.g(app.proto.NameConstants.DEFAULT_INSTANCE,
        0,
        null,
        151,
        m0_2.INT32,
        Integer.class);
  /**
   * Each q_2.f call takes container, default instance, number, tag and value class. Every q_2.f
   * descriptor here uses ConnectionMetadata as both default and value class.
   */
  public static final p_2
    failureEventFactoryExtension =
      q_2.f(
        app.proto.FailureEventFactory.DEFAULT_INSTANCE,
        app.proto.ConnectionMetadata.DEFAULT_INSTANCE,
        150,
        m0_2.MESSAGE,
        app.proto.ConnectionMetadata.class
    );
  public static final p_2
    clientRegistryExtension =
      q_2.f(
        app.proto.ClientRegistry.DEFAULT_INSTANCE,
        app.proto.ConnectionMetadata.DEFAULT_INSTANCE,
        150,
        m0_2.MESSAGE,
        app.proto.ConnectionMetadata.class
    );
  public static final p_2
    firebaseMessageExtension =
      q_2.f(
        app.proto.FirebaseMessage.DEFAULT_INSTANCE,
        app.proto.ConnectionMetadata.DEFAULT_INSTANCE,
        150,
        m0_2.MESSAGE,
        app.proto.ConnectionMetadata.class
    );
  public static final p_2
    connectionRunnableExtension =
      q_2.f(
        app.proto.ConnectionRunnable.DEFAULT_INSTANCE,
        app.proto.ConnectionMetadata.DEFAULT_INSTANCE,
        150,
        m0_2.MESSAGE,
        app.proto.ConnectionMetadata.class
    );
  /**
   * This has the same container and value type as connectionRunnableExtension and differs only in
   * its number, 152. The next field uses 153.
   */
  public static final p_2
    connectionRunnableExtension152 =
      q_2.f(
        app.proto.ConnectionRunnable.DEFAULT_INSTANCE,
        app.proto.ConnectionMetadata.DEFAULT_INSTANCE,
        152,
        m0_2.MESSAGE,
        app.proto.ConnectionMetadata.class
    );
  public static final p_2
    connectionRunnableExtension153 =
      q_2.f(
        app.proto.ConnectionRunnable.DEFAULT_INSTANCE,
        app.proto.ConnectionMetadata.DEFAULT_INSTANCE,
        153,
        m0_2.MESSAGE,
        app.proto.ConnectionMetadata.class
    );
  /**
   * Built by q_2.g with MetaSpec passed twice, and numbered 151 on ConnectionRunnable, apart from
   * that container's three ConnectionMetadata numbers.
   */
  public static final p_2 specialExtension =
    q_2.g(app.proto.ConnectionRunnable.DEFAULT_INSTANCE,
        app.proto.MetaSpec.DEFAULT_INSTANCE,
        app.proto.MetaSpec.DEFAULT_INSTANCE,
        151,
        m0_2.MESSAGE,
        app.proto.MetaSpec.class);
  public static final p_2
    activityDelegateExtension =
      q_2.f(
        app.proto.ActivityDelegate.DEFAULT_INSTANCE,
        app.proto.ConnectionMetadata.DEFAULT_INSTANCE,
        150,
        m0_2.MESSAGE,
        app.proto.ConnectionMetadata.class
    );
  public static final p_2
    modifierStateExtension =
      q_2.f(
        app.proto.ModifierState.DEFAULT_INSTANCE,
        app.proto.ConnectionMetadata.DEFAULT_INSTANCE,
        150,
        m0_2.MESSAGE,
        app.proto.ConnectionMetadata.class
    );
  public static final p_2
    tagInfoExtension =
      q_2.f(
        app.proto.TagInfo.DEFAULT_INSTANCE,
        app.proto.ConnectionMetadata.DEFAULT_INSTANCE,
        150,
        m0_2.MESSAGE,
        app.proto.ConnectionMetadata.class
    );
  /**
   * This descriptor is the last one declared and the last one registered, keeping registration
   * order equal to declaration order.
   */
  public static final p_2
    messageTypeResolverExtension =
      q_2.f(
        app.proto.MessageTypeResolver.DEFAULT_INSTANCE,
        app.proto.ConnectionMetadata.DEFAULT_INSTANCE,
        150,
        m0_2.MESSAGE,
        app.proto.ConnectionMetadata.class
    );
}
