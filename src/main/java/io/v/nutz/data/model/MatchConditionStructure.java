/*
 * A stored match condition, as a Nutz Dao table row. Activities and courses name one through
 * their conditionStructureId and load it as a @One link; only its key is held here.
 */
package io.v.nutz.data.model;

import java.io.Serializable;

import lombok.Data;

import org.nutz.dao.entity.annotation.Name;
import org.nutz.dao.entity.annotation.Table;
import org.nutz.dao.interceptor.annotation.PrevInsert;

@Table
@Data
public class MatchConditionStructure implements Serializable {
    @Name
    @PrevInsert(uu32 = true)
    private String id;
}
