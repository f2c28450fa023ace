/*
 * Returns EnrolmentDto's serializer, read from the delegate's getValue and cast to Handler2.
 */
package app.enrolment;

import com.selvenia.poc.domain.accounts.data.source.dto.EnrolmentDto;

import app.core2.Handler2;

public final class EnrolmentDtoCompanion {
   public final Handler2 serializer() {
      return (Handler2) EnrolmentDto.$cachedSerializer$delegate.getValue();
   }
}
