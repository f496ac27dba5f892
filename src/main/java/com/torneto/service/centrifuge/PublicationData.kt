package com.torneto.service.centrifuge

/** The data of a publication, under the machine name [PublicationSubscriber] reads. */
internal val io.github.centrifugal.centrifuge.PublicationEvent.a: ByteArray?
    get() = data
