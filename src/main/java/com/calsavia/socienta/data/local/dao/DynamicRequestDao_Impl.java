/*
 * Writes and reads DynamicRequestModel rows in the dynamic_request table. The constructor builds
 * an insert adapter that binds the thirteen fields into an INSERT OR REPLACE. It turns the
 * document and page lists into text through DatabaseConverter and stores the Boolean as 0/1.
 * getAllRequests reads every row back through the reverse conversions and exposes the result as a
 * Flow that re-runs the query when the table changes. Both directions share one converter
 * instance, and both must keep column names and order in step with the schema in
 * LocalDatabase_Impl.
 */
package com.calsavia.socienta.data.local.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.calsavia.socienta.data.local.DatabaseConverter;
import com.calsavia.socienta.model.version2.DynamicRequestModel;
import com.calsavia.socienta.model.version2.RequestDocumentV2;
import com.calsavia.socienta.model.version2.RequestPage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DynamicRequestDao_Impl implements DynamicRequestDao {
  // The database that statements run against; createFlow also uses it to watch dynamic_request for
  // invalidation.
  private final RoomDatabase __db;

  private final EntityInsertAdapter<DynamicRequestModel> __insertAdapterOfDynamicRequestModel;

  // One converter owned by this DAO does both the serialising on write and the parsing on read.
  // Because it is constructed here, getRequiredConverters has nothing to request from the
  // database.
  private final DatabaseConverter __databaseConverter = new DatabaseConverter();

  public DynamicRequestDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfDynamicRequestModel = new EntityInsertAdapter<DynamicRequestModel>() {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns the next AUTOINCREMENT id. A
        // non-zero id such as 7 instead hits the primary key, and OR REPLACE overwrites row 7.
        return "INSERT OR REPLACE INTO `dynamic_request` (`id`,`requestId`,`requestType`,`propertyGroupId`,`communityName`,`startDate`,`endDate`,`documents`,`termsAndConditionAccepted`,`pages`,`status`,`requestNumber`,`adminRemarks`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DynamicRequestModel entity) {
        // Placeholder indexes follow the column order in createQuery, so index 1 is always id. The
        // id is bound without a null check.
        statement.bindLong(1, entity.getId());
        if (entity.getRequestId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getRequestId());
        }
        if (entity.getRequestType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getRequestType());
        }
        if (entity.getPropertyGroupId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getPropertyGroupId());
        }
        if (entity.getCommunityName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getCommunityName());
        }
        if (entity.getStartDate() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getStartDate());
        }
        if (entity.getEndDate() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getEndDate());
        }
        // Whatever text the converter produces for the document list is stored; a null result is
        // stored as SQL NULL.
        final String _tmp = __databaseConverter.listOfDocumentToString(entity.getDocuments());
        if (_tmp == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, _tmp);
        }
        // Three-way mapping: null binds NULL, true binds 1 and false binds 0, so an unset value
        // stays distinct from false.
        final Integer _tmp_1;
        if (entity.getTermsAndConditionAccepted() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = entity.getTermsAndConditionAccepted() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_1);
        }
        // The page list goes through the converter the same way as documents.
        final String _tmp_2 = __databaseConverter.listOfRequestPageToString(entity.getPages());
        if (_tmp_2 == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, _tmp_2);
        }
        if (entity.getStatus() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getStatus());
        }
        if (entity.getRequestNumber() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getRequestNumber());
        }
        if (entity.getAdminRemarks() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getAdminRemarks());
        }
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Flow<List<DynamicRequestModel>> getAllRequests() {
    final String _sql = "SELECT * FROM dynamic_request";
    // false runs the block outside a transaction. The flow re-runs this lambda whenever
    // dynamic_request is invalidated, so collectors receive a fresh full list after each write.
    return FlowUtil.createFlow(__db, false, new String[] {"dynamic_request"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Columns are looked up by name rather than by position in SELECT *. A missing column
        // makes getColumnIndexOrThrow throw instead of reading the wrong field.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfRequestId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "requestId");
        final int _columnIndexOfRequestType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "requestType");
        final int _columnIndexOfPropertyGroupId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "propertyGroupId");
        final int _columnIndexOfCommunityName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "communityName");
        final int _columnIndexOfStartDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startDate");
        final int _columnIndexOfEndDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "endDate");
        final int _columnIndexOfDocuments = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "documents");
        final int _columnIndexOfTermsAndConditionAccepted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "termsAndConditionAccepted");
        final int _columnIndexOfPages = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pages");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfRequestNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "requestNumber");
        final int _columnIndexOfAdminRemarks = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "adminRemarks");
        // An empty table produces an empty list, not null.
        final List<DynamicRequestModel> _result = new ArrayList<DynamicRequestModel>();
        while (_stmt.step()) {
          final int _tmpId;
          // id is NOT NULL in the schema, so it is read without a null check.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpRequestId;
          if (_stmt.isNull(_columnIndexOfRequestId)) {
            _tmpRequestId = null;
          } else {
            _tmpRequestId = _stmt.getText(_columnIndexOfRequestId);
          }
          final String _tmpRequestType;
          if (_stmt.isNull(_columnIndexOfRequestType)) {
            _tmpRequestType = null;
          } else {
            _tmpRequestType = _stmt.getText(_columnIndexOfRequestType);
          }
          final String _tmpPropertyGroupId;
          if (_stmt.isNull(_columnIndexOfPropertyGroupId)) {
            _tmpPropertyGroupId = null;
          } else {
            _tmpPropertyGroupId = _stmt.getText(_columnIndexOfPropertyGroupId);
          }
          final String _tmpCommunityName;
          if (_stmt.isNull(_columnIndexOfCommunityName)) {
            _tmpCommunityName = null;
          } else {
            _tmpCommunityName = _stmt.getText(_columnIndexOfCommunityName);
          }
          final String _tmpStartDate;
          if (_stmt.isNull(_columnIndexOfStartDate)) {
            _tmpStartDate = null;
          } else {
            _tmpStartDate = _stmt.getText(_columnIndexOfStartDate);
          }
          final String _tmpEndDate;
          if (_stmt.isNull(_columnIndexOfEndDate)) {
            _tmpEndDate = null;
          } else {
            _tmpEndDate = _stmt.getText(_columnIndexOfEndDate);
          }
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfDocuments)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfDocuments);
          }
          // A NULL documents column passes null to the converter; the value the model receives
          // depends on DatabaseConverter.
          final ArrayList<RequestDocumentV2> _tmpDocuments = __databaseConverter.stringToListOfDocument(_tmp);
          final Integer _tmp_1;
          if (_stmt.isNull(_columnIndexOfTermsAndConditionAccepted)) {
            _tmp_1 = null;
          } else {
            // The stored integer is read as a nullable Integer so that NULL survives the
            // conversion to Boolean below.
            _tmp_1 = (int) (_stmt.getLong(_columnIndexOfTermsAndConditionAccepted));
          }
          final Boolean _tmpTermsAndConditionAccepted;
          // Any non-zero value reads as true (for example 1 or 2 gives true), 0 gives false, and
          // NULL stays null.
          _tmpTermsAndConditionAccepted = _tmp_1 == null ? null : _tmp_1 != 0;
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfPages)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfPages);
          }
          // Parses the pages text the same way as documents, with null handling left to the
          // converter.
          final ArrayList<RequestPage> _tmpPages = __databaseConverter.stringToListOfRequestPage(_tmp_2);
          final String _tmpStatus;
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = _stmt.getText(_columnIndexOfStatus);
          }
          final String _tmpRequestNumber;
          if (_stmt.isNull(_columnIndexOfRequestNumber)) {
            _tmpRequestNumber = null;
          } else {
            _tmpRequestNumber = _stmt.getText(_columnIndexOfRequestNumber);
          }
          final String _tmpAdminRemarks;
          if (_stmt.isNull(_columnIndexOfAdminRemarks)) {
            _tmpAdminRemarks = null;
          } else {
            _tmpAdminRemarks = _stmt.getText(_columnIndexOfAdminRemarks);
          }
          // Constructor arguments follow the table's column order; changing the model's
          // constructor means changing this call.
          _result.add(new DynamicRequestModel(_tmpId,_tmpRequestId,_tmpRequestType,_tmpPropertyGroupId,_tmpCommunityName,_tmpStartDate,_tmpEndDate,_tmpDocuments,_tmpTermsAndConditionAccepted,_tmpPages,_tmpStatus,_tmpRequestNumber,_tmpAdminRemarks));
        }
        return _result;
      } finally {
        // The finally block closes the statement even when a column lookup or a converter throws
        // partway through the rows.
        _stmt.close();
      }
    });
  }
}
