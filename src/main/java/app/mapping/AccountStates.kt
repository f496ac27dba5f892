package app.mapping

import app.constants.AccountState
import app.util2.NavHostRunner
import com.torneto.service.local.entity.MembershipInfoEntity

/** The account state of a stored membership record ([NavHostRunner.toAccountState]), or null without one. */
fun MembershipInfoEntity?.toAccountState(): AccountState? = this?.let(NavHostRunner::toAccountState)
