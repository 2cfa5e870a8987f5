/*
 * Database subclass of BaseDatabase whose only addition is access to the LoanInfoDao.
 */
package ru.melrano.mobile.feature.efs.loan.impl.data.db;

import database.BaseDatabase;

import loandao.LoanInfoDao;

public abstract class LoanInfoDatabase extends BaseDatabase {
    public abstract LoanInfoDao getLoanInfoDao();
}
