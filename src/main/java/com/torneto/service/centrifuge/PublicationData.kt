package com.torneto.service.centrifuge

/** The data of a publication, under the machine name [PublicationSubscriber] reads. */
internal val xm.k_2.a: ByteArray?
    get() = data
