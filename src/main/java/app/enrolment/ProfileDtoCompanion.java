/*
 * Hands out the shared ProfileDtoSerializer instance as ProfileDto's Handler2 serializer.
 */
package app.enrolment;

import app.core2.Handler2;

public final class ProfileDtoCompanion {
   public final Handler2 serializer() {
      return ProfileDtoSerializer.instance;
   }
}
