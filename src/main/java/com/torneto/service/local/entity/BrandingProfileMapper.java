/*
 * Turns a BrandingResponse from the API layer into a new BrandingProfileEntity for local storage.
 * The mapping copies the id, name, bio, email, phone, website, photo and default flag one by one
 * onto an entity created inside the method.
 */
package com.torneto.service.local.entity;

import com.torneto.service.api.response.BrandingResponse;

import ne.g_2;

public abstract class BrandingProfileMapper {
    /**
     * The companion argument is only passed to g_2.E and is otherwise unused. Each call returns a
     * new entity, so changing the result does not touch any other mapped profile.
     */
    public static final BrandingProfileEntity toBrandingProfileEntity(BrandingProfileEntity.Companion companion, BrandingResponse brandingResponse) {
        g_2.E(companion, "<this>");
        g_2.E(brandingResponse, "brandingResponse");
        BrandingProfileEntity brandingProfileEntity = new BrandingProfileEntity();
        brandingProfileEntity.setId(brandingResponse.getId());
        brandingProfileEntity.setName(brandingResponse.getName());
        brandingProfileEntity.setBio(brandingResponse.getBio());
        brandingProfileEntity.setEmail(brandingResponse.getEmail());
        brandingProfileEntity.setPhone(brandingResponse.getPhone());
        brandingProfileEntity.setWebsite(brandingResponse.getWebsite());
        brandingProfileEntity.setPhoto(brandingResponse.getPhoto());
        brandingProfileEntity.setDefault(brandingResponse.isDefault());
        return brandingProfileEntity;
    }
}
