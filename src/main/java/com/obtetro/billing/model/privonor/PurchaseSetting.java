package com.obtetro.billing.model.privonor;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The settings part of a Privonor token request; mode is sent only in the sandbox.
 */
public class PurchaseSetting {

    private String language;

    private String mode;

    @JsonProperty("project_id")
    private Long projectId;

    @JsonProperty("external_id")
    private String externalId;

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setProjectId(Long projectId) {
        this.projectId = projectId;
    }

    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }
}
