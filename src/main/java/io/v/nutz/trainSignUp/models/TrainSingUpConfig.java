/*
 * An empty configuration type; Lombok gives it only equals, hashCode and toString.
 */
package io.v.nutz.trainSignUp.models;

import lombok.Data;

@Data
public class TrainSingUpConfig {

}
