/*
 * Contract for saving one profile DTO and loading it back.
 */
package app.data.profile;

import com.selvenia.poc.domain.accounts.data.source.dto.ProfileDto;

public interface ProfileStore2 {

    void save(ProfileDto dto);

    ProfileDto load();
}
