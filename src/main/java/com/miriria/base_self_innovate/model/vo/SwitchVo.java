/*
 * Carries one switch from the backend; the field keeps Java's default of false unless a value is
 * assigned.
 */
package com.miriria.base_self_innovate.model.vo;

/**
 * Feature switches of the current user; the VIP entrance shows only when hasVipEntrance is set.
 */
public class SwitchVo {
    public boolean hasVipEntrance;

    public boolean isHasVipEntrance() {
        return hasVipEntrance;
    }
}
