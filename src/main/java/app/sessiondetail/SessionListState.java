/*
 * Immutable Destination holding one snapshot of the session list screen, set in full by its single
 * constructor. equals compares the fields in declaration order and returns at the first mismatch.
 * hashCode folds the same fields in the same order with multiplier 31, and toString prints each of
 * them. A field added to the class has to join all three for equal snapshots to keep hashing
 * alike.
 */
package app.sessiondetail;

import android.net.Uri;

import app.billing.MainPageUiState;
import app.billing.ResultMarker;
import app.event.EventUI;
import app.hashing.ListHashing;
import app.subscription2.CloudStorageState;
import app.subscription2.PaidPlan;
import app.subscription2.PaywallConfig;
import app.subscription2.PlanState;

import java.util.ArrayList;
import java.util.List;

public final class SessionListState implements Destination {
   public final String error;
   public final boolean isLoading;
   public final List session;
   public final EventUI selectedSession;
   public final Uri profileUser;
   public final boolean isCameraConnected;
   public final PlanState subscriptionPlan;
   public final boolean isPremium;
   public final CloudStorageState cloudStorageStatus;
   public final PaywallConfig membershipInfo;
   public final ResultMarker platformState;
   public final MainPageUiState dialogStates;

   /**
    * Arguments are stored as given with no checks; the session list is kept by reference, so later
    * changes to that ArrayList show through this state.
    */
   public SessionListState(String error, boolean isLoading, ArrayList session, EventUI selectedSession, Uri profileUser, boolean isCameraConnected, PaidPlan subscriptionPlan, boolean isPremium, CloudStorageState cloudStorageStatus, PaywallConfig membershipInfo, ResultMarker platformState, MainPageUiState dialogStates) {
      this.error = error;
      this.isLoading = isLoading;
      this.session = session;
      this.selectedSession = selectedSession;
      this.profileUser = profileUser;
      this.isCameraConnected = isCameraConnected;
      this.subscriptionPlan = subscriptionPlan;
      this.isPremium = isPremium;
      this.cloudStorageStatus = cloudStorageStatus;
      this.membershipInfo = membershipInfo;
      this.platformState = platformState;
      this.dialogStates = dialogStates;
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SessionListState)) {
         return false;
      } else {
         SessionListState that = (SessionListState)other;
         // Boolean fields are compared with !=, and every other field goes through ne.g_2.u.
         if (!ne.g_2.u(this.error, that.error)) {
            return false;
         } else if (this.isLoading != that.isLoading) {
            return false;
         } else if (!ne.g_2.u(this.session, that.session)) {
            return false;
         } else if (!ne.g_2.u(this.selectedSession, that.selectedSession)) {
            return false;
         } else if (!ne.g_2.u(this.profileUser, that.profileUser)) {
            return false;
         } else if (this.isCameraConnected != that.isCameraConnected) {
            return false;
         } else if (!ne.g_2.u(this.subscriptionPlan, that.subscriptionPlan)) {
            return false;
         } else if (this.isPremium != that.isPremium) {
            return false;
         } else if (!ne.g_2.u(this.cloudStorageStatus, that.cloudStorageStatus)) {
            return false;
         } else if (!ne.g_2.u(this.membershipInfo, that.membershipInfo)) {
            return false;
         } else if (!ne.g_2.u(this.platformState, that.platformState)) {
            return false;
         } else {
            return ne.g_2.u(this.dialogStates, that.dialogStates);
         }
      }
   }

   public final int hashCode() {
      // Each step is (hash + part) * 31: an error whose hash is 120 starts at 3720, and isLoading
      // true then gives (3720 + 1) * 31 = 115351.
      int hash = this.error.hashCode() * 31;
      hash = (hash + (this.isLoading ? 1 : 0)) * 31;
      // The session list's part comes from ListHashing.combineHash, given the list, the running
      // hash and the multiplier 31.
      hash = ListHashing.combineHash(this.session, hash, 31);
      EventUI selectedSession = this.selectedSession;
      // A null selectedSession, profileUser, subscriptionPlan or cloudStorageStatus contributes 0
      // instead of throwing.
      hash = (hash + (selectedSession == null ? 0 : selectedSession.hashCode())) * 31;
      Uri profileUser = this.profileUser;
      hash = (hash + (profileUser == null ? 0 : profileUser.hashCode())) * 31;
      hash = (hash + (this.isCameraConnected ? 1 : 0)) * 31;
      PlanState subscriptionPlan = this.subscriptionPlan;
      hash = (hash + (subscriptionPlan == null ? 0 : subscriptionPlan.hashCode())) * 31;
      hash = (hash + (this.isPremium ? 1 : 0)) * 31;
      CloudStorageState cloudStorageStatus = this.cloudStorageStatus;
      hash = (hash + (cloudStorageStatus != null ? cloudStorageStatus.hashCode() : 0)) * 31;
      // membershipInfo, platformState, dialogStates and error are hashed without a null guard, so
      // hashCode needs all four non-null.
      hash = (this.membershipInfo.hashCode() + hash) * 31;
      hash = (this.platformState.hashCode() + hash) * 31;
      // The last part is added without a final multiply by 31.
      return this.dialogStates.hashCode() + hash;
   }

   public final String toString() {
      // The output lists every field as name=value, comma-separated, inside the parentheses after
      // this prefix.
      StringBuilder builder = new StringBuilder("SessionList(error=");
      builder.append(this.error);
      builder.append(", isLoading=");
      builder.append(this.isLoading);
      builder.append(", session=");
      builder.append(this.session);
      builder.append(", selectedSession=");
      builder.append(this.selectedSession);
      builder.append(", profileUser=");
      builder.append(this.profileUser);
      builder.append(", isCameraConnected=");
      builder.append(this.isCameraConnected);
      builder.append(", subscriptionPlan=");
      builder.append(this.subscriptionPlan);
      builder.append(", isPremium=");
      builder.append(this.isPremium);
      builder.append(", cloudStorageStatus=");
      builder.append(this.cloudStorageStatus);
      builder.append(", membershipInfo=");
      builder.append(this.membershipInfo);
      builder.append(", platformState=");
      builder.append(this.platformState);
      builder.append(", dialogStates=");
      builder.append(this.dialogStates);
      builder.append(')');
      return builder.toString();
   }
}
