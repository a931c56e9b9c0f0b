/*
 * Holds no state, and has nothing beyond an empty public constructor.
 */
package cn.galsatia.mooocat.repository;

public class UserRepository {

    public UserRepository() {
    }

}
