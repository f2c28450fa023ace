/*
 * Interface whose single method supplies a ProfileRepository.
 */
package com.selvenia.android.repo.profile

import common.ProfileRepository

interface ProfileDataComponent {
  fun profileRepository(): ProfileRepository
}
