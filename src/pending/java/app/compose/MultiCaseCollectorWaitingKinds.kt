package app.compose

/*
 * App cases of MultiCaseCollector.kt that wait on classes the tree lacks: case 1 (the sign-out
 * code) on units.StoredUnitDto and StoredUnitValue, case 3 (a gallery's last update) on
 * datastore.DataStoreKeys, case 4 (the membership save) on service.MembershipInfoService. They are
 * kept here unchanged, each under the line number it had in the first commit.
 */
// first commit, from line 24:
import datastore.DataStoreKeys
// first commit, from line 30:
import service.MembershipInfoService
// first commit, from line 31:
import units.StoredUnitDto
// first commit, from line 32:
import units.StoredUnitValue
// first commit, from line 77:
            1 -> {
                // A null value clears the flag but leaves the stored code untouched.
                val it = value as StoredUnitDto?
                val logoutClick: Boolean = it != null && (it as StoredUnitValue).code == 99
                (first as MutableState<Boolean>).value = logoutClick
                (second as (Boolean) -> Unit)(logoutClick)
                // The callback above runs on every emission, null included, before the code state
                // is updated.
                if (it != null) {
                    val codeState = third as MutableState<Int>
                    codeState.value = (it as StoredUnitValue).code
                }
            }

// first commit, from line 104:
            3 -> {
                val downstream = first as FlowCollector<Long>
                val json = (value as Preferences)[DataStoreKeys.GALLERY_UPDATES] as String?
                val list = runCatching {
                    val listType = object : TypeToken<List<GalleryUpdateModel>>() {}.type
                    val gson = Gson()
                    (if (json == null) null else gson.fromJson(
                        StringReader(json),
                        TypeToken.get(listType) as TypeToken<List<GalleryUpdateModel>?>,
                    ))
                }.getOrNull()
                val eventId = third as String
                // No stored list, or no entry with this id, yields 0L as the last-updated time.
                val model = (list ?: emptyList()).firstOrNull { it.eventID == eventId }
                val lastUpdated: Long = model?.lastUpdated ?: 0L
                Log.d("DataStoreHelper", "liveGalleryUpdate: with id $eventId and time $lastUpdated")
                downstream.emit(lastUpdated)
            }

// first commit, from line 123:
            4 -> {
                val downstream = first as FlowCollector<Boolean>
                val response = value as MembershipInfoResponse
                val entity = second as UserEntity?
                Log.d("IMembershipInfoService", "${entity?.email} ${response.status}")
                // Absent membership or trial in the response is stored as null, so earlier values
                // are cleared rather than kept.
                val membershipInfo = MembershipInfoEntity()
                membershipInfo.status = response.status
                val membership: MembershipResponse? = response.membership
                val membershipEntity: Membership?
                if (membership != null) {
                    membershipEntity = Membership()
                    membershipEntity.plan = membership.plan
                    membershipEntity.expiredAt = membership.expiredAt
                    membershipEntity.platform = membership.platform
                    membershipEntity.renew = membership.renew
                    membershipEntity.isBillingIssue = membership.isBillingIssue
                } else {
                    membershipEntity = null
                }
                membershipInfo.membership = membershipEntity
                val trial: TrialResponse? = response.trial
                val trialEntity: Trial?
                if (trial != null) {
                    trialEntity = Trial()
                    trialEntity.start = trial.start
                    trialEntity.end = trial.end
                    trialEntity.activeDayLeft = trial.activeDayLeft
                    trialEntity.dayBeforeDeletion = trial.dayBeforeDeletion
                } else {
                    trialEntity = null
                }
                membershipInfo.trial = trialEntity
                // With no user entity, userUID keeps whatever default MembershipInfoEntity has.
                if (entity != null) {
                    membershipInfo.userUID = entity.id
                }
                val membershipService = third as MembershipInfoService
                // updateData suspends until the write completes, so true is emitted only after the
                // new info is stored.
                membershipService.localDataSource.dataStore.updateData { membershipInfo }
                downstream.emit(true)
            }

