package app.connectcamera.session;

import com.torneto.quickfire.ui.screen.main_page.connect_camera.camera_album.ConnectCameraSessionViewModel;

/**
 * Marker type of the camera session screen's selection events: SelectedSession,
 * SessionSelectionEvent.
 */
public interface SessionSelection extends ConnectCameraSessionViewModel.UiEvent {
}
