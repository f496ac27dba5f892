package app.profile;

/** The profile screen's event that opens the edit-profile screen. */
public final class ProfileEditEvent {
    public static final ProfileEditEvent editSettings = new ProfileEditEvent();

    private ProfileEditEvent() {
    }
}
