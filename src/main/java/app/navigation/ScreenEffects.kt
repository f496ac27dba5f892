package app.navigation

/*
 * The page-view effects of the routes of NavRouteContent2, under the names its branches give them;
 * each is the app's tracker of the page the route shows ("Page" = that screen's name).
 */

/** settings/profile/update */
typealias SignInScreenEffect = UpdateProfileNavigation

/** create_profile_branding */
typealias ActionCardScreenEffect = CreateBrandingProfilePageTracker

/** settings/profile/edit_branding/{id} */
typealias EditBrandingProfileEffect = NavigateToEditBrandingDetail

/** settings/profile/logo_company */
typealias BrandingProfileEffect = ProfileLogoScreenTracker

/** session_detail/{sessionId}/session_settings */
typealias SessionSettingsEffect = SessionSettingsNavigation

/** …/session_setting/basic_information */
typealias BasicInformationEffect = NavigateToBasicInformation

/** …/session_setting/default_status */
typealias DefaultStatusEffect = NavigateToDefaultStatusScreen

/** …/session_setting/privacy */
typealias PrivacyEffect = PrivacyPageTracker

/** setup_profile */
typealias SetProfileEffect = SetProfileScreenNavigator

/** camera */
typealias CameraPreviewEffect = CameraScreenTracker

/** crop_image/{uri} */
typealias CropImageEffect = CropImageScreenTracker

/** create_session */
typealias CreateSessionEffect = NavigateToCreateSession

/** settings */
typealias SettingsEffect = SettingsPageTracker

/** settings/profile */
typealias ProfileEffect = ProfileScreenTracker

/** settings/profile/change_password */
typealias ChangePasswordEffect = NavigateToChangePasswordScreen
