package com.obnolix.xiaoqinshenghuo.model.income;

/**
 * 团队成员
 */
public class TeamMember {
}
