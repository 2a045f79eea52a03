// Shared by buy_memo.html and buy_stamp.html: the store list that native code fills.
// items: {"<category>": [{"name": "<image file>", "pid": "<key>"}]}
function loadStore(items, folder, method) {
  var list = document.getElementById('items');
  list.innerHTML = '';
  for (var category in items) {
    var title = document.createElement('p');
    title.textContent = category;
    list.appendChild(title);
    items[category].forEach(function (item) {
      var pid = parseInt(item.pid, 10);
      var row = document.createElement('div');
      row.id = 'item-' + pid;
      var img = document.createElement('img');
      img.src = '../Resources/upload/' + folder + '/' + item.name;
      img.width = 32;
      img.height = 32;
      var button = document.createElement('button');
      button.textContent = 'Unlock ' + item.name;
      button.onclick = function () { Android.console(JSON.stringify({method: method, pid: pid})); };
      row.appendChild(img);
      row.appendChild(button);
      list.appendChild(row);
    });
  }
}
function deleteItem(pid) {
  var row = document.getElementById('item-' + pid);
  if (row) { row.parentNode.removeChild(row); }
}
