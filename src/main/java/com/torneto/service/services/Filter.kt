package com.torneto.service.services

/** The photo filter of a session's gallery (all, not yet published, published). */
typealias Filter = app.sync2.ApprovalFilter
