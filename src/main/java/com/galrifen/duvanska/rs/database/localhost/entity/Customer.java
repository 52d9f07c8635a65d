package com.galrifen.duvanska.rs.database.localhost.entity;

/**
 * Named only as the element type of CustomerDao, which has no implementation and no table in
 * AppDatabase; nothing reads or writes a Customer.
 */
public class Customer {
}
